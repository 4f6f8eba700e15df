/*
 * Lists the entries for one chapter as rows of image URL and label, with native ads interleaved,
 * after a network check. onCreate runs isConnected first; a false result shows the builder
 * returned by buildDialog, whose Ok button finishes the activity. The list is still built and
 * attached in either branch, since the dialog does not pause onCreate. The ItemsAdapter holding
 * the data is not set on the RecyclerView directly but wrapped by an FBNativeAdAdapter, which is
 * what the view uses.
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

public class Chapter3 extends AppCompatActivity {
    /**
     * Created in onCreate from questionsList; it holds the list, but the view only reaches it
     * through the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in both cases; when connected, the else branch inflates chapter_main a second time,
        // replacing this hierarchy.
        setContentView(R.layout.chapter_main);
        if (!isConnected(Chapter3.this))
            buildDialog(Chapter3.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Nine entries in total: eight numbered ones, labelled 8Abp to 15Abp, and the shared
        // howtobuy entry last.
        ArrayList<SubjectData> questionsList = new ArrayList<>();

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-2VejRSXHOl0/Xj2-cwRLEgI/AAAAAAAATvE/rnV5INPSwkQiuCaoaZYZyNSnMbkquFeAACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_8.jpg", "8Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-FPyDIsi9u60/Xj2-gvABEHI/AAAAAAAATvw/xmJc2m5u0S4nzp7jL-UPVyF3-iF7ZLFLACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_9.jpg", "9Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-xuTOTk6zKUM/Xj275PYJ-cI/AAAAAAAATag/uFl6qtCssDI4pHYGST6yEPEgtssWDciYQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_10.jpg", "10Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-9GRNPIOjPZ4/Xj28D540zmI/AAAAAAAATb8/qV6zSHjlKAgQldZPMa_LkeVpXJgofHRTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_11.jpg", "11Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-8JqtVkm1Yew/Xj28Ph0cXdI/AAAAAAAATdc/PveDmvyZFgQThD3eeV34jDtCLHIUrHaJQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_12.jpg", "12Abp"));
              questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-ZkBaV45wEYQ/Xj28aApxQ6I/AAAAAAAATes/-vmpJ4-kzHYZW61z-tPohnEC0KXD4prUACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_13.jpg", "13Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-lQy7QHOASHQ/Xj28lQuacbI/AAAAAAAATgE/j58VnE5eWUMLz9nYQQWnUrGbMomZ6jxLACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_14.jpg", "14Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-uieJBKtTaZc/Xj28xwYucvI/AAAAAAAAThk/l8ldpwkZXjQg-DpSb-hywqIatYHUoDnsACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_15.jpg", "15Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        // Must follow the final setContentView so the found RecyclerView is the one actually on
        // screen.
        mRecyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager with default settings stacks rows vertically, one per adapter
        // position.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, questionsList);

        // Called before the builder below, so the Audience Network SDK is set up before its native
        // ads are requested through the wrapper.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from R.string.fb_native and the item interval is 2, the same as
        // in Chapter29 and Chapter31.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that case falls to
     * the final false. An active network counts only if the Wi-Fi or mobile entry also reports
     * connected or connecting.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork!= null && activeNetwork.isConnectedOrConnecting()){
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // && binds tighter than ||, so this reads as (mobile non-null and up) or (wifi
            // non-null and up). A null entry is skipped before isConnectedOrConnecting is called
            // on it.
            if(mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() ||
                    wifiNetwork !=null && wifiNetwork.isConnectedOrConnecting()){
                return true;

            }else{
                return false;
            }
        }else {
            return false;
        }

    }
    /**
     * Returns the builder unshown so the caller decides when to call show(). The dialog has a
     * single positive button and no cancel handler.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends this activity rather than only dismissing the dialog, so pressing Ok leaves
                // the chapter.
                Chapter3.this.finish();

            }
        });

        return builder;
    }

}
