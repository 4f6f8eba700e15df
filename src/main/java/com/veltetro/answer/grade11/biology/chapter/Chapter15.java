/*
 * Displays one chapter's images as a vertical RecyclerView list interleaved with native ad rows.
 * onCreate checks the network with isConnected and, if it reports offline, shows the dialog built
 * by buildDialog; the list setup runs in both cases. Five SubjectData entries (image URL plus
 * label) feed ItemsAdapter. After AudienceNetworkAds is initialized, an FBNativeAdAdapter wrapping
 * ItemsAdapter becomes the RecyclerView's adapter.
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

public class Chapter15 extends AppCompatActivity {

    //Declare RecyclerView
    private RecyclerView mRecyclerView;
    //Declare adapter
    private ItemsAdapter itemsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog appears over the list without stopping onCreate; only its OK button closes
        // the activity.
        if(!isConnected(Chapter15.this)) Chapter15.this.buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //Fill images urls
        ArrayList<SubjectData> subjectData = new ArrayList<>();
        // Each entry pairs an image URL with a label, and the list shows them in the order added.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-RdMwgTt-GJs/Xj2-gHA2h9I/AAAAAAAATvo/BILK7JRtV505HzA87tA6A94I6yeiBxpywCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_88.jpg","88Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-cZkR_BVvEWg/Xj2-gd2BCJI/AAAAAAAATvs/M56lZnCuQJkrKNqt_XH8rH8XVts35jPZQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_89.jpg","89Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-JOAgykC3a2g/Xj2-hIX53RI/AAAAAAAATv0/bkLgjASI8E4DAXbmEqglxn8jlPKgwDk7wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_90.jpg","90Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ynI0bLwubSI/Xj2-hEgUTyI/AAAAAAAATv4/oLnFjWbQHs8hlOiHc4atnUsgOJNExFkFACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_91.jpg","91Abp"));
        // The howtobuy entry is added last, so it is always the final non-ad item.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        //Initialize RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);

        //Initialize LinearLayoutManager and set Layout
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Without a layout manager the RecyclerView shows no rows; this one arranges them in a
        // single vertical column.
        mRecyclerView.setLayoutManager(manager);

        //Prepare ItemsAdapter
        itemsAdapter = new ItemsAdapter(this, subjectData);

        //Implement Facebook Ads Native Advance
        AudienceNetworkAds.initialize(this);

        // Rows reach the screen through this wrapper, which is built from the fb_native placement
        // id string, itemsAdapter and an interval of 2.
        FBNativeAdAdapter adapter = FBNativeAdAdapter
                .Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Two checks must both pass. The active network must be non-null and connected or connecting,
     * and then Wi-Fi or mobile must be connected or connecting. If no default network exists, the
     * result is false at once.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either transport is enough; a null NetworkInfo for a type counts as not connected.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        else return false;

    }
    /**
     * Builds but does not show the offline dialog; the title is a literal string and the message
     * is read from the text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() ends this activity, so the user cannot stay on the list after
                // acknowledging the dialog.
                finish();
            }
        });
        return builder;
    }
}
