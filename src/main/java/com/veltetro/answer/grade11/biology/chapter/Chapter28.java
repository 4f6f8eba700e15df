/*
 * Displays a chapter's answer pages as image rows with native ads interleaved. onCreate inflates
 * the layout, then checks connectivity with isConnected. If that fails, it shows the alert from
 * buildDialog, whose Ok button finishes the activity, but list setup continues regardless. The
 * SubjectData entries back an ItemsAdapter, which becomes the regular-row source of an
 * FBNativeAdAdapter built after the Audience Network SDK is initialized. The wrapper is what the
 * RecyclerView displays.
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

public class Chapter28 extends AppCompatActivity {

    /**
     * Needs the layout set first so findViewById can resolve recycler_view; ends up holding the ad
     * wrapper.
     */
    private RecyclerView mRecyclerView;
    /**
     * Plain content adapter kept as the wrapped source for the ad adapter.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog is non-blocking, so everything below runs even when the device is offline.
        if (!isConnected(Chapter28.this)) buildDialog(Chapter28.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Assign the array data into the list
        ArrayList<SubjectData> list = new ArrayList<>();
        // Five page images, then the howtobuy entry, give six rows in this order.
        list.add(new SubjectData("https://1.bp.blogspot.com/-zqh_K731zjk/Xj281Eb9dXI/AAAAAAAATh8/bFYBBDfAHOI76PVkF0QP7-SfjNVXx4lKACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_152.jpg","152Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-TNslph9Qb40/Xj281l5pg3I/AAAAAAAATiE/lRU9H7QabuY-vKBNOuWudK2S6_g4Z-s-ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_153.jpg","153Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-X72Hm6enRNs/Xj283im-YtI/AAAAAAAATiU/BBe949naPnIy6eqgfU_NLs_zJ-9d3BSbgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_154.jpg","154Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-aoWHuC1tJSU/Xj284E6vcKI/AAAAAAAATiY/yJbu6EbOQsYvgYTVtScqZVv2uDVvYWdiACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_155.jpg","155Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-BObT7qvm0u4/Xj285seJ0dI/AAAAAAAATic/pBdzttWEC7MXH0XKEPL-hSNbZd7yeC4pgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_156.jpg","156Abp"));

        // howtobuy is appended last, after the page images, as in each chapter here.
        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Configure the RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this,list);
        // Initialized before the FBNativeAdAdapter is built from the fb_native string.
        AudienceNetworkAds.initialize(this);

        // Interval 2 means two regular rows separate each ad row, so the six rows here are split
        // into three pairs.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2) // the number of regular list item between each ad list item
                .build();

        // Set the native ad adapter as the RecyclerView's adapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns true only if an active network exists and is connected or connecting, and Wi-Fi or
     * mobile also is. For example, an active Ethernet-only connection returns false because
     * neither the Wi-Fi nor the mobile check passes.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // These lookups can be null on devices without the network type, hence both null
            // checks.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else return false;
    }

    /**
     * Returns the builder without showing it; the title is a fixed literal and the message is the
     * R.string.text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ok calls finish and closes the chapter; back-dismissal does not reach this
                // listener.
                finish();
            }
        });
        return builder;
    }

}
