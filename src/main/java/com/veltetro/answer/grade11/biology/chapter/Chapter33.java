/*
 * Builds a screen that lists five image entries in a vertical RecyclerView, whose adapter is
 * wrapped by FBNativeAdAdapter before it is attached. onCreate inflates the layout and calls
 * isConnected. On false it shows the buildDialog dialog, whose Ok button finishes the activity.
 * The list is filled and the adapters are attached in either case, so being offline only adds the
 * dialog on top.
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

public class Chapter33 extends AppCompatActivity{
    /**
     * Must be assigned before the builder reads this.itemsAdapter; reversing those two steps would
     * pass null into the wrapper.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // A false result shows the dialog but does not stop onCreate, so the list below is still
        // built while offline.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // There are four numbered keys, the last being "180aAbp", and the "howtobuy" entry is
        // appended after them.
        ArrayList<SubjectData> arrayList = new ArrayList<>();
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-WzA5zTXI-S4/Xj29RHm1XuI/AAAAAAAATlg/r_DiQ-qJfacm8HQzwBhBOIvMEI4Y4MN0wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_177.jpg", "177Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-UqIYxnNjWdA/Xj29S08fuYI/AAAAAAAATls/RAi7BcQo-30QjsS3kHGrSWJLW4XZHjjFgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_178.jpg", "178Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-inyEYWLzi3U/Xj29Tt4NYkI/AAAAAAAATlw/wEF0PvypdvEJcHk4brjqxAyDtDbKtIRawCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_179.jpg", "179Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-EI9uyNlNNho/Xj29VJUz9KI/AAAAAAAATmE/nJna2lf1b6gsPVHydHonixuJxDb_EvVQwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_180%2Bcopy.jpg", "180aAbp"));

        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // This works only after setContentView has inflated chapter_main, which holds
        // recycler_view.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,arrayList);
        // Initialises the Audience Network SDK with this activity before the wrapper is built.
        AudienceNetworkAds.initialize(this);
        // The wrapper, not itemsAdapter, becomes the RecyclerView adapter. It takes the fb_native
        // string resource as its ad unit id and 2 as its item interval.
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
        // A null result means no active network, and the first test returns false in that case.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A null from either typed lookup counts as not connected. For example, with mobile
            // connected and the Wi-Fi lookup null, the left operand is true and the method returns
            // true.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else
            return false;
    }


    // use this method to show dialog when there is no network connection
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed literal; the message is read from the text string resource.
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        // The builder is returned unshown, leaving show() to the caller.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ends this activity when Ok is pressed.
                finish();

            }
        });

        return builder;
    }

}
