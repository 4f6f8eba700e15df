/*
 * Builds a screen that lists seven image entries in a vertical RecyclerView, whose adapter is
 * wrapped by FBNativeAdAdapter before it is attached. onCreate inflates the layout and checks
 * connectivity with isConnected. When that returns false it shows the dialog from buildDialog,
 * whose Ok button closes the screen. The list and adapters are built in both cases, so the dialog
 * sits over an already populated screen. Each entry is a SubjectData made from an image URL and a
 * short string key.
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

public class Chapter32 extends AppCompatActivity{
    /**
     * Assigned before the builder below reads it through this.itemsAdapter; building the wrapper
     * first would hand it null.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Only the offline case shows a dialog, and onCreate does not return here, so every step
        // below runs whether or not the device is connected.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // The order of the adds is the order handed to ItemsAdapter: the six numbered keys
        // "171Abp" to "176Abp" first, then "howtobuy" last.
        ArrayList<SubjectData> arrayList = new ArrayList<>();
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-AH7pRKR7c-k/Xj29LuscCBI/AAAAAAAATks/_kC5uBxUNg0Nc_Ub2EsuliZam_vEIGGTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_171.jpg", "171Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-8NY3FUig2tU/Xj29NpGzJuI/AAAAAAAATk8/GXUaJVD3-3IsTMwL5pOl52E1VXWIXooYgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_172.jpg", "172Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-4zPr2QCCiNw/Xj29OHP6bYI/AAAAAAAATlA/PVm2T25mGu4vu2Og3yeal9CckY2l3C9FwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_173.jpg", "173Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-JWVHsOODJ4s/Xj29ONKNb8I/AAAAAAAATlI/JH0wQo78hjYSbY7FteK7cOJFZHDNCXPTQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_174.jpg", "174Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-I_7jvOtT3oo/Xj29Ql8G-nI/AAAAAAAATlU/Z4l0V7WyJtMkx6ytmT45tCAALUQyntKwACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_175.jpg", "175Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-PGaxOxyPjDg/Xj29QhWpk_I/AAAAAAAATlY/lPi3IPXRUlE1iMcIJy8emdeC_42SDzQ3wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_176.jpg", "176Abp"));

        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // This lookup has to come after setContentView, because recycler_view exists only once
        // chapter_main is inflated.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,arrayList);
        // Initialises the Audience Network SDK with this activity before the ad-wrapping adapter
        // is built.
        AudienceNetworkAds.initialize(this);
        // The RecyclerView is given this wrapper rather than itemsAdapter. The wrapper takes the
        // ad unit id from the fb_native string resource and 2 as its item interval.
        final FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),this.itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);



    }

    // here is your online checker method which should be called in onCreate method
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and the check below turns
        // that into false before any typed lookup runs.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either typed lookup can be null on a device without that radio, so each is
            // null-checked. A true result needs the active network plus a Wi-Fi or mobile network
            // that is connected or connecting. For example, an active Ethernet link with Wi-Fi and
            // mobile both down yields false.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else
            return false;
    }


    // use this method to show dialog when there is no network connection
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed literal, while the message comes from the text string resource.
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        // The builder is returned without being shown, so the caller must call show(), as onCreate
        // does.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes this activity, so pressing Ok while offline leaves the chapter screen.
                finish();

            }
        });

        return builder;
    }

}
