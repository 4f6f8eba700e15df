/*
 * Shows a vertical list of SubjectData entries, each pairing an image URL with a short label, with
 * native ads mixed in, and warns first when no usable network is found. onCreate asks isConnected
 * and, on false, shows the dialog from buildDialog. It then builds the list, wraps its
 * ItemsAdapter in an FBNativeAdAdapter and attaches that wrapper to the RecyclerView. Both steps
 * happen whether or not the dialog appears, because show() does not block. Only the dialog's Ok
 * button ends the activity.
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

public class Chapter29 extends AppCompatActivity {
    /**
     * Assigned once in onCreate and not read anywhere else; after that the RecyclerView reaches it
     * only through the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        if (!isConnected(Chapter29.this))
            buildDialog(Chapter29.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Add order is display order: five numbered entries, then the howtobuy entry that also
        // closes the lists in Chapter3, Chapter30 and Chapter31.
        ArrayList<SubjectData> questionsList = new ArrayList<>();

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-IXWU7ZTDV70/Xj286sOD8CI/AAAAAAAATis/R_87PFzFkQILxSzkS5Jt-_rfhkdJJAFyQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_157.jpg", "157Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-cH3xkTSB79I/Xj287PE-HgI/AAAAAAAATiw/eA_h9vdcCAM1QYS3rBh1-Hhik4Z5qjDXQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_158.jpg", "158Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-n5RewKs46S0/Xj288DA1H3I/AAAAAAAATi0/fhI_1cg9bxkXuJ3IsRoR5hq09pjrhsIrwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_159.jpg", "159Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-dXvyTqf4c8o/Xj28-ehbWuI/AAAAAAAATjI/byWepWiR2VE0wHOg540tjTrkFsGwDIVOgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_160.jpg", "160Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-WfZNvb9KmoM/Xj28-8GJO_I/AAAAAAAATjM/Ke4gAbcMvpY7zlW6lXvCJsqmuGwdRxBGwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_161%2Bcopy.jpg", "161aAbp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        // Looked up after the last setContentView, because each call inflates a new hierarchy and
        // a view found earlier would belong to the replaced one.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, questionsList);

        // The Audience Network SDK is initialized before any native-ad adapter is built on top of
        // it.
        AudienceNetworkAds.initialize(this);
        // Combines itemsAdapter with the placement id from R.string.fb_native and an ad item
        // interval of 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2)
                .build();

        // The RecyclerView gets the wrapper rather than itemsAdapter, so ad rows and content rows
        // share one adapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Returns true only if an active network exists and the Wi-Fi or mobile entry reports
     * connected or connecting. For example, an active network of another type, with both of those
     * entries null or down, gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork!= null && activeNetwork.isConnectedOrConnecting()){
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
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
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // Takes the message from this activity's resources through getString, not from c.
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing here closes the chapter screen together with the list already attached
                // beneath the dialog.
                Chapter29.this.finish();

            }
        });

        return builder;
    }

}
