/*
 * Displays one chapter as a list of four page images and the shared howtobuy image, with native
 * ads mixed in by a wrapping adapter. onCreate checks connectivity first and shows the buildDialog
 * prompt if isConnected is false, then builds the list in every case. The entries feed
 * ItemsAdapter, which an FBNativeAdAdapter wraps with an ad interval of 2 before the RecyclerView
 * receives it.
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

public class Chapter24 extends AppCompatActivity {
    /**
     * Assigned in onCreate after the layout is set, since findViewById needs a content view.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the page entries behind the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // onCreate keeps going after show(), so the list is set up even when offline.
        if (!isConnected(Chapter24.this)) buildDialog(Chapter24.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Five entries in display order, each an image URL with a label, ending with the howtobuy
        // image.
        List<SubjectData> data = new ArrayList<>();
        data.add(new SubjectData("https://1.bp.blogspot.com/-Sf8Q1ZTOgL4/Xj28ihA18-I/AAAAAAAATfs/WybGQ9Zq4Dkkq0KKXLaXqLgISpH7-s6swCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_137.jpg", "137Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-PT0vDngLNYU/Xj28jAfsMCI/AAAAAAAATf0/XPLFs7AZkTMbLe1FqUyJUrXSewV1r8Y3wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_138.jpg", "138Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-F1sa6EFbrYg/Xj28krGJl_I/AAAAAAAATgA/THwXnQ-ibA4jIlxBPoLuyLsW0G3d0doOQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_139.jpg", "139Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-uqMrIqhPq3s/Xj28mZVFRRI/AAAAAAAATgM/FlEG6nTXuN0KyXFPEJvK7blEMtZWE_OLgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_140%2Bcopy.jpg", "140aAbp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Needs the earlier setContentView, otherwise recycler_view is not found.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);

        // SDK initialization comes before the ad wrapper is built, so its ad requests find the SDK
        // ready.
        AudienceNetworkAds.initialize(this);

        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        // Setting the wrapper makes FBNativeAdAdapter decide every row the list shows.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Returns true only for an active connected-or-connecting network together with a
     * connected-or-connecting Wi-Fi or mobile network. Every other case returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else return false;
    }

    /**
     * Returns an unshown builder whose Ok button finishes the activity. Back still dismisses it,
     * because it stays cancelable by default.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
