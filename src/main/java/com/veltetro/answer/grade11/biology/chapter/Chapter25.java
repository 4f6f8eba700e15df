/*
 * Shows one chapter's answer pages as a scrolling list of image rows with native ads mixed in.
 * onCreate sets the layout, checks the network with isConnected, and if offline shows the dialog
 * from buildDialog, whose Ok button closes the activity. It builds the list either way. It fills
 * an ArrayList of SubjectData (image URL plus label) and wraps an ItemsAdapter over it inside an
 * FBNativeAdAdapter. The Audience Network SDK is initialized first, then the wrapper is attached
 * to the RecyclerView. The layout must be inflated before findViewById can return recycler_view.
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

public class Chapter25 extends AppCompatActivity {

    /**
     * Bound to recycler_view after the layout is set; it ends up holding the ad-wrapping adapter,
     * not itemsAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Adapter over this chapter's SubjectData list, passed into the ad adapter as the source of
     * regular rows.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Offline, the dialog is shown but execution continues, so the list and adapters below are
        // still built behind it.
        if (!isConnected(Chapter25.this)) buildDialog(Chapter25.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Assign the array data into the list
        ArrayList<SubjectData> list = new ArrayList<>();
        // Each entry pairs an image URL with its label, and list order is display order: eight
        // page images, then a final howtobuy entry, nine rows in all.
        list.add(new SubjectData("https://1.bp.blogspot.com/-fzcaiEKS5V4/Xj28nuZB0_I/AAAAAAAATgY/2fj-X-GN_q4AfnaHDpxTNAdP0tKp5FEwwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_140.jpg", "140Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-NcRiLq5HhBw/Xj28oZaW-DI/AAAAAAAATgc/Dgnasy6ru0oSfjePfMv8SiHQI4rCXDGPQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_141.jpg", "141Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-4MAOz6EICQk/Xj28pa7_cGI/AAAAAAAATgk/0nFaBwR4dHYENzBhMdYsbYnribHogwKmgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_142.jpg", "142Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-JeowcbEnVBE/Xj28rY5QYGI/AAAAAAAATgw/Rr8buCXMbSg5B2MwQfh7a_yzyx8xWQicQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_143.jpg", "143Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-KWVjc38bneg/Xj28rkHTjGI/AAAAAAAATg0/HQQu604dVOYF6izrrhjiAJEjhSpPyuwUQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_144.jpg", "144Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/--pg4_zyfsYA/Xj28s_iT1QI/AAAAAAAATg8/ZnBVEqjNEV0l6c7axfvjHgmIupNSnifTACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_145.jpg", "145Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-u52eNwZGMIE/Xj28uAPFuvI/AAAAAAAAThI/eRW2F6ejtPI5lwz4Lh7qFJEWM6ehgn5DQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_146.jpg", "146Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-Xt0eWjAPCec/Xj28uxrvBqI/AAAAAAAAThM/xIF9k5E4fBsr0MCvMD8CQ1TIxS-_xvyfACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_147.jpg", "147Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Configure the RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this,list);
        // The SDK is initialized before the native ad adapter is built from the fb_native string
        // resource.
        AudienceNetworkAds.initialize(this);

        // The interval here is 3 regular rows between ads, where the other chapters in this
        // package use 2.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3) // the number of regular list item between each ad list item
                .build();

        // Set the native ad adapter as the RecyclerView's adapter
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile info also reports connected or connecting. No active network gives false,
     * and so does an active network of another type, such as Ethernet alone.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // getNetworkInfo returns null on devices without that network type, which is why both
            // results are null-checked.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else return false;
    }

    /**
     * Returns a builder that has not been shown, so the caller decides when to display it; the
     * title is a fixed literal and the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ok closes this activity. Cancelling the dialog another way, such as with back,
                // does not reach this listener and leaves the activity open.
                finish();
            }
        });
        return builder;
    }

}
