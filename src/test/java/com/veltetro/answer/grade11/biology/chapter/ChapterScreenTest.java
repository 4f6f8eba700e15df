/*
 * Opens every chapter screen, Chapter0 to Chapter34, in Robolectric and checks what each shows.
 * Pages must come in order and end with howtobuy, with ad rows between them. When neither Wi-Fi
 * nor mobile data is connected, an offline notice must show, and its Ok button must close the
 * screen. Network state is set through the shadow ConnectivityManager before a screen is opened,
 * and dialogs are found as the latest dialog Robolectric recorded.
 */
package com.veltetro.answer.grade11.biology.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltetro.answer.grade11.biology.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ChapterScreenTest {

    /**
     * The offline notice's title, compared character for character.
     */
    private static final String OFFLINE_TITLE = "សូមមេត្តាជួយបើក អ៊ីនធឺណិត";

    private static Activity open(int chapter) throws ClassNotFoundException {
        // Chapter classes are found by name, so a chapter number with no class fails with
        // ClassNotFoundException.
        Class<?> screen = Class.forName(ChapterScreenTest.class.getPackage().getName() + ".Chapter" + chapter);
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static List<String> pages(Activity activity) {
        List<String> rows = ChapterRows.rows(activity);
        // Ad rows are dropped so only page labels remain.
        rows.removeIf(row -> row.startsWith("ad: "));
        return rows;
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Only an active network, with no Wi-Fi or mobile network up beside it. */
    private static void onlyActive(NetworkInfo active) {
        // Wi-Fi and mobile are first marked disconnected, so a network from an earlier call cannot
        // still count as up.
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        if (active != null) shadowOf(connectivity()).setNetworkInfo(active.getType(), active);
        // Passing null leaves no active network at all.
        shadowOf(connectivity()).setActiveNetworkInfo(active);
    }

    private static AlertDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays recorded after it closes, so only one still showing counts;
        // otherwise this returns null.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void chapterListsItsPagesInOrderAndEveryChapterEndsWithHowtobuy() throws Exception {
        assertEquals(Arrays.asList("3Abp", "4Abp", "5Abp", "6Abp", "7Abp", "howtobuy"), pages(open(1)));
        for (int chapter = 0; chapter <= 34; chapter++) {
            List<String> pages = pages(open(chapter));
            assertFalse("Chapter" + chapter, pages.isEmpty());
            assertEquals("Chapter" + chapter, "howtobuy", pages.get(pages.size() - 1));
            assertEquals("Chapter" + chapter, pages.size() - 1, pages.indexOf("howtobuy"));
            // No network is set in this test, so the runner's default network state must count as
            // online.
            assertNull("Chapter" + chapter + " online", shownDialog());
        }
    }

    @Test
    public void adRowFollowsEveryIntervalOfPages() throws Exception {
        // The body text NativeAd returns for the fb_native placement; it appears only if the
        // screen's ad loaded.
        String ad = "ad: Stand-in ad for placement " + RuntimeEnvironment.getApplication().getString(R.string.fb_native);
        // Chapter1 has 6 pages and an ad after every second one: 6 + 3 = 9 rows, the last ad
        // trailing.
        assertEquals(Arrays.asList("3Abp", "4Abp", ad, "5Abp", "6Abp", ad, "7Abp", "howtobuy", ad),
                ChapterRows.rows(open(1)));
        // Chapter0 has one page followed by an ad, which matches an interval of 1: 1 + 1 = 2 rows.
        assertEquals(Arrays.asList("howtobuy", ad), ChapterRows.rows(open(0)));
    }

    @Test
    public void offlineChapterShowsNoticeOverItsListAndOkClosesIt() throws Exception {
        String message = RuntimeEnvironment.getApplication().getString(R.string.text);
        for (int chapter = 0; chapter <= 34; chapter++) {
            onlyActive(null);
            Activity activity = open(chapter);
            AlertDialog dialog = shownDialog();
            assertNotNull("Chapter" + chapter, dialog);
            assertEquals(OFFLINE_TITLE, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // The list is still filled behind the notice.
            List<String> pages = pages(activity);
            assertEquals("howtobuy", pages.get(pages.size() - 1));
            assertFalse(activity.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs what the click posted to the main looper before checking that the activity
            // finishes.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("Chapter" + chapter, activity.isFinishing());
        }
    }

    @Test
    public void onlyWifiOrMobileCountsAsOnline() throws Exception {
        for (int chapter = 0; chapter <= 34; chapter++) {
            // A connected Ethernet network alone must still bring up the notice.
            onlyActive(network(ConnectivityManager.TYPE_ETHERNET, true));
            open(chapter);
            assertNotNull("Chapter" + chapter + " on ethernet alone", shownDialog());
            // Dismissed so that the Wi-Fi check below, which opens no new dialog, does not find
            // this one still showing.
            shownDialog().dismiss();
            onlyActive(network(ConnectivityManager.TYPE_WIFI, true));
            open(chapter);
            assertNull("Chapter" + chapter + " on Wi-Fi", shownDialog());
        }
    }
}
