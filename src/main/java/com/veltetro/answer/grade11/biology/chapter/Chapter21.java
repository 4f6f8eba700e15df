/*
 * Shows one chapter as a vertical list of page images with native ads placed among them. onCreate
 * first asks isConnected whether Wi-Fi or mobile data is up, and if not it shows the dialog from
 * buildDialog, whose only button closes the activity. The list is built either way. Ten numbered
 * page entries and a closing howtobuy entry become SubjectData items, which are given to
 * ItemsAdapter. That adapter is then wrapped in an FBNativeAdAdapter, and the wrapper is what the
 * RecyclerView receives.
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
import java.util.List;

public class Chapter21 extends AppCompatActivity {
    /**
     * Assigned in onCreate only after setContentView, because findViewById finds no recycler_view
     * before a layout is set.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the page entries. The RecyclerView reaches it only through the ad adapter that wraps
     * it.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // Showing the dialog does not stop onCreate. The list and ads below are still set up while
        // offline, and the activity closes only when the user presses the button.
        if (!isConnected(Chapter21.this)) buildDialog(Chapter21.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries are shown in the order they are added, before ads are inserted. Each pairs an
        // image URL with a short label, and the last one is the same howtobuy image that every
        // chapter here ends with.
        List<SubjectData> data = new ArrayList<>();
        data.add(new SubjectData("https://1.bp.blogspot.com/-LDJFps1EWr4/Xj28NW4djmI/AAAAAAAATdM/0qUQRhwIdEMWMIsBeNl3MzsCTR929hWyACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_119.jpg", "119Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-o1JUH57hBC0/Xj28P2CVhgI/AAAAAAAATdg/9wjPggS26dIgLQ2PcMyRbzV7KnOnQ2dGwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_120.jpg", "120Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-ratgbqt82Kw/Xj28QJENw8I/AAAAAAAATdk/792cv9D1dEshdwEI3Dnvl27qYqYL7MwqgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_121.jpg", "121Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-he5y6qKC54U/Xj28SBwn4LI/AAAAAAAATd0/k5loR7j_NhktzDGuwS-jwHH7m2KrFDNUgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_122.jpg", "122Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Cq_KZaZUF1g/Xj28StWOLOI/AAAAAAAATd4/NiW7lV2PnC0bIKHzHuE7njSn6fMqPL40wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_123.jpg", "123Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-J3ULZ0R5Vb0/Xj28TTuAVwI/AAAAAAAATd8/trIjb_ly8w4Cnz03JHElevsFzT6oW79sQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_124.jpg", "124Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-cxfO3n46Bmo/Xj28VnKfU8I/AAAAAAAATeM/cm9sKwRvHNUj_ry4vX2hhE1tiH7ugMwMQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_125.jpg", "125Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-SLhYDovqK-Q/Xj28WSFTxVI/AAAAAAAATeQ/pmpknUBM9IcNNGzTINuV9L__Q9c6M_P8ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_126.jpg", "126Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-fEGHmyHwVhs/Xj28XVoprdI/AAAAAAAATeU/AdR8flJGJZkxJME3oZwMbJ2AoW_MJrQ_ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_127.jpg", "127Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-uhYTSHoaYTk/Xj28Ykl7mHI/AAAAAAAATeg/CfIhvhSXLqE7J436kJ_liWO3czh4kbxRQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_128.jpg", "128Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Must come after setContentView, otherwise this lookup returns null and the next line
        // throws.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);

        // The Audience Network SDK is initialized before the ad adapter is built, so that ad
        // requests made through the wrapper have an initialized SDK.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from the fb_native string resource. This chapter passes 3 to
        // adItemInterval, while the other chapters pass 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Returns true only when an active network exists, it is connected or connecting, and the
     * Wi-Fi or mobile network is also connected or connecting. No active network gives false. An
     * active network of another type, such as Ethernet, also gives false, because neither
     * transport check passes.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            // getNetworkInfo returns null for a transport the device does not support, which is
            // why both results are null-checked below.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else return false;
    }

    /**
     * Returns the builder without showing it, so the caller decides when it appears. The title is
     * a fixed literal and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Pressing Ok finishes this activity. setCancelable is never called, so with the builder's
        // default the back key still closes the dialog without finishing the activity.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
