package com.veltetro.answer.grade11.biology.chapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.biology.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what a chapter screen's list shows, row by row: a page row's label, or "ad: " and the ad's
 * body text. The screen must be tall enough to lay out every row (see the tests' qualifiers).
 */
public final class ChapterRows {

    private ChapterRows() {
    }

    public static List<View> views(Activity activity) {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) views.add(recyclerView.getChildAt(i));
        return views;
    }

    public static String describe(View row) {
        TextView label = row.findViewById(R.id.label);
        if (label != null) return label.getText().toString();
        return "ad: " + ((TextView) row.findViewById(R.id.ad_body)).getText();
    }

    public static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        for (View row : views(activity)) rows.add(describe(row));
        return rows;
    }
}
