/*
 * Presents a chapter's answer pages as a scrolling list of image entries, with native ads placed
 * between them by a wrapping adapter. onCreate sets the layout and calls isConnected; if that
 * returns false, it shows the dialog from buildDialog, whose Ok button finishes the activity.
 * Setup then continues regardless: the fourteen entries are added, the ad SDK is initialized, and
 * the ad adapter wrapping ItemsAdapter is attached to the RecyclerView. The RecyclerView and
 * ItemsAdapter fields are filled only in onCreate.
 */
package com.veltetro.answer.grade11.biology.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.answer.grade11.biology.FBads.FBNativeAdAdapter;
import com.veltetro.answer.grade11.biology.R;

import java.util.ArrayList;

public class Chapter13 extends AppCompatActivity {

    /**
     * Looked up by recycler_view id, so the layout must be set before onCreate reaches the lookup.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter entries. The RecyclerView sees it only through the native-ad adapter built
     * from it.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The offline dialog appears over the screen, but execution continues and the list is
        // still populated and attached.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Filled with thirteen numbered pages and then the howtobuy entry, fourteen entries in
        // all. Each entry is an image URL with a short label, in the order added.
        ArrayList<SubjectData> chapterArrayList = new ArrayList<>();


                chapterArrayList.add(new SubjectData(
                        "https://1.bp.blogspot.com/-h_RJ_AEfYUA/Xj2-bjAvB-I/AAAAAAAATuw/dmm6ysxuN-ordldSAleN0DcMM0frMq9NQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_75.jpg",
                        "75Abp"
                ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-69rQjYZ0Lyk/Xj2-b5dzwDI/AAAAAAAATu0/Y9vTMDfZPkE2ryU6E9rNQir_LsKvg2LPQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_76.jpg",
                "76Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-_UuqtbQmrAw/Xj2-cN676RI/AAAAAAAATu4/zWcL1zewFyIKQFKT5EUFBPZVcvL51CCGwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_77.jpg",
                "77Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-oq8F9_QBmY0/Xj2-cm2i2II/AAAAAAAATu8/J6_0FP8C74kc9LUr88kkED22H4sEsmUWACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_78.jpg",
                "78Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-_SX-m8Z8duQ/Xj2-cnPJ1GI/AAAAAAAATvA/cmwU0mtSvJMZSO8A1PA1nASe2inLIUcnQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_79.jpg",
                "79Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-Qq-g81w2rq4/Xj2-dRCyBQI/AAAAAAAATvI/Q9FMurUFC3AJxHpyzmoNsv0L5z6s1IN0ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_80.jpg",
                "80Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-Wx-d7L5Lx4w/Xj2-dhUK50I/AAAAAAAATvM/iYHkzomHiLklBS2Ybm5v7eUX6RJrjWp6gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_81.jpg",
                "81Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-6_yTT0j8xXY/Xj2-d_L3tWI/AAAAAAAATvQ/hLqHgtCRjakbFNX8fL2jLkfVlZagq1JQQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_82.jpg",
                "82Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-L8_XZzCZanA/Xj2-efbqJZI/AAAAAAAATvU/jVDvAHuhe30L-Zggj6gHS_3laoU7bxdDACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_83.jpg",
                "83Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-kWkRNz8F1EQ/Xj2-ehqns1I/AAAAAAAATvY/FwD0t6dyD8AbZBeG-eVB28Kh6N6UL58cwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_84.jpg",
                "84Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-kdXWSg5F1OY/Xj2-e8oitNI/AAAAAAAATvc/mBIxQ6O161sRSKD-cnK_mLkbyhLk_awZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_85.jpg",
                "85Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-k6Qa4jZVEI8/Xj2-fKTD6_I/AAAAAAAATvg/ewX5qW4OGJAGv-G01GsyW0mUh7t723zSwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_86.jpg",
                "86Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/--fwo9mIaSCg/Xj2-frNyvyI/AAAAAAAATvk/4-yms-c5ODs4l0uD0gmRZNGIJlPMfkTNACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_87.jpg",
                "87Abp"
        ));
        // This entry ends every chapter list shown here with the same URL and label; an edit to it
        // belongs in all three files.
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // Passed to adItemInterval on the ad builder. Chapter11 uses the same value and Chapter12
        // uses 2.
        final int ITEM_AD_INTERVAL = 3;
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before the builder call, which takes it as the content adapter to wrap.
        itemsAdapter = new ItemsAdapter(this, chapterArrayList);

        // Runs before the native-ad adapter is built, so the SDK is initialized before any ad
        // request it makes.
        AudienceNetworkAds.initialize(this);

        // Reads the placement id from the fb_native string resource and wraps itemsAdapter with
        // the interval above. The result, not itemsAdapter, becomes the RecyclerView's adapter.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(ITEM_AD_INTERVAL)
                .build();

        // From here on, scrolling and binding of chapter entries pass through the ad adapter.
        mRecyclerView.setAdapter(adapter);


    }

    /**
     * First returns false when there is no active network, or when the active one is neither
     * connected nor connecting. Past that check it returns true only if the Wi-Fi or the mobile
     * network, fetched per type, is connected or connecting. For example, an active network of
     * another type gives false even though it is up.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        // Either lookup can be null when the device lacks that network type; the condition below
        // checks both before use.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Because && binds before ||, this means Wi-Fi up or mobile up, each guarded by its own
        // null check.
        if (wifiInfo != null && wifiInfo.isConnectedOrConnecting() || mobileNetInfo != null && mobileNetInfo.isConnectedOrConnecting())
        {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Creates the dialog builder without showing it, leaving show() to the caller. The title is a
     * fixed literal, the message is the text string resource, and the one Ok button is the only
     * way out.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Finishing the activity returns the user from this chapter screen after they
                // acknowledge the missing connection.
                finish();
            }
        });


        return builder;
    }
}
