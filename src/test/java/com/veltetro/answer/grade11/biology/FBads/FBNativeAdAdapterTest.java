/*
 * Checks the ad adapter's row order by wrapping an ItemsAdapter of numbered pages and reading each
 * row back. It also checks that an ad row keeps its empty layout when its ad request fails.
 */
package com.veltetro.answer.grade11.biology.FBads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.biology.R;
import com.veltetro.answer.grade11.biology.chapter.ItemsAdapter;
import com.veltetro.answer.grade11.biology.chapter.SubjectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FBNativeAdAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Page labels run from 1 to pages, so the rows string shows which wrapped item each position
     * maps to.
     */
    private FBNativeAdAdapter wrap(int pages, int interval) {
        List<SubjectData> list = new ArrayList<>();
        for (int i = 1; i <= pages; i++) list.add(new SubjectData("", String.valueOf(i)));
        return FBNativeAdAdapter.Builder.with("placement", new ItemsAdapter(context, list)).adItemInterval(interval).build();
    }

    /** The rows in order: a page row's label, or "ad". */
    private String rows(int pages, int interval) {
        FBNativeAdAdapter adapter = wrap(pages, interval);
        StringBuilder rows = new StringBuilder();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Creates and binds each row the way RecyclerView would, using the view type the
            // wrapper reports.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            TextView label = holder.itemView.findViewById(R.id.label);
            // Only page rows have a label view, so every other row is written as "ad".
            rows.append(label != null ? label.getText() : "ad").append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void adRowComesAfterEveryIntervalOfWrappedRows() {
        // With interval 1, 3 pages give 3 + 3 = 6 rows with an ad after each page, the last one
        // trailing.
        assertEquals("1 ad 2 ad 3 ad", rows(3, 1));
        assertEquals("1 2 ad 3 4 ad", rows(4, 2));
        // 5 pages with interval 3 give 5 + 1 = 6 rows; the last two pages form an incomplete
        // group, so no ad follows them.
        assertEquals("1 2 3 ad 4 5", rows(5, 3));
        // No pages gives no rows at all.
        assertEquals("", rows(0, 2));
    }

    @Test
    public void adRowStaysEmptyWhenItsAdFailsToLoad() {
        // AudienceNetworkAds.initialize is not called, so the ad fails to load.
        FBNativeAdAdapter adapter = wrap(1, 1);
        // With interval 1, position 1 is the first ad row, and creating its holder starts the ad
        // request.
        View row = adapter.createViewHolder(parent, adapter.getItemViewType(1)).itemView;
        // The ad's result is posted to the main looper, so it must run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) row.findViewById(R.id.ad_advertiser)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.ad_call_to_action).getVisibility());
    }
}
