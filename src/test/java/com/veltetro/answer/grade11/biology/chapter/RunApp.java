package com.veltetro.answer.grade11.biology.chapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.biology.MainActivity;
import com.veltetro.answer.grade11.biology.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app here, in Robolectric, the way a user does: opens the launcher, taps the chapter
 * given by -Dchapter (1 if none) and prints what that chapter screen shows, row by row, and the
 * offline notice if it shows (-Doffline=true takes the network away). The plain test command does
 * not run it: mvn -B -q test -Dtest=RunApp -Dchapter=5
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h8000dp")
public class RunApp {

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("offline")) {
            Context context = RuntimeEnvironment.getApplication();
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        ListView chapters = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(chapters).performItemClick(Integer.getInteger("chapter", 1));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        Activity chapter = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                    + " / " + ((TextView) dialog.findViewById(android.R.id.message)).getText() + " [Ok]");
        }
        RecyclerView recyclerView = chapter.findViewById(R.id.recycler_view);
        for (View row : ChapterRows.views(chapter)) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
            String image = holder instanceof ItemsAdapter.ViewHolder ? "  " + ((ItemsAdapter.ViewHolder) holder).data.getImageUrl() : "";
            System.out.println(ChapterRows.describe(row) + image);
        }
    }
}
