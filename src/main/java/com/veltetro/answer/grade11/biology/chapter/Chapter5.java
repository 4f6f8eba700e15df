/*
 * Shows one chapter as a vertical list of image entries with native ads mixed in, after checking
 * the network. onCreate sets the chapter_main layout and calls isConnected; when that returns
 * false it shows the dialog from buildDialog, whose Ok button finishes the activity. List setup
 * still runs in either case. A fixed list of SubjectData goes into ItemsAdapter, that adapter is
 * wrapped by FBNativeAdAdapter, and the RecyclerView gets the wrapper.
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

public class Chapter5 extends AppCompatActivity {

    /**
     * Assigned in onCreate from the current layout; it is given the ad-wrapping adapter, not
     * itemsAdapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * In the shown code this is used only as the inner adapter handed to
     * FBNativeAdAdapter.Builder.with.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);


        // The network is checked only once, at creation, so losing the connection later is not
        // noticed here.
        boolean internetConnected = isConnected(this);
        // Showing the dialog does not return early, so the list and ads below are still built
        // behind it.
        if (!internetConnected) {
            //not connected to a network
            buildDialog(this).show();

        }
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in the order they are added; each pairs an image URL with a short label.
        ArrayList<SubjectData> subjectList = new ArrayList<>();
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-ZlmHNI75Si4/Xj29lwccVBI/AAAAAAAAToI/m18MNshrAQAzhGtBgys7lufha38gWV7TgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_24.jpg","24Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-HLL7oS3Doe8/Xj29m1yAfiI/AAAAAAAAToQ/XH5OIdlHkPE3S2RBg_Cg2Mr_RR9EUrScQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_25.jpg","25Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-FcbuuboQqzQ/Xj29nmIclEI/AAAAAAAAToU/qI4lwgP9ERku_5E1G6o5IoxsbxKkU9TXwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_26.jpg","26Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-g98eeB-2DtQ/Xj29pDejTJI/AAAAAAAATog/FfWkzAGBNHw6wELnV7sKKoud3EvDp72PgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_27.jpg","27Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-eBOguUcD7Cw/Xj29px-CxqI/AAAAAAAATok/CYfDZ5zN3sQehgKI-7StjK6VrNFLPqQHQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_28.jpg","28Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-ETeucJwQKBg/Xj29qOlJTlI/AAAAAAAAToo/OHC4QyS5uaY0a67RVoFg8oGX7BNAAK1lgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_29.jpg","29Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-ttv6Cn5KfDw/Xj29skMC3YI/AAAAAAAATo8/H3bbegYTtGcttZnLWYhMTYC_jV6ee-P2ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_30.jpg","30Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-mCUN7OM0OFI/Xj29tL408hI/AAAAAAAATpA/UEHqxZ6h7g4qUcKwXdix7e4bcJk5irKHACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_31.jpg","31Abp")); 
        // The same howtobuy entry closes the list in every chapter screen.
        subjectList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy")); 
 

        // This is looked up after the connectivity branch, so it comes from whichever layout is
        // current at this point.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Audience Network is initialized after this and before the wrapper is built, and only the
        // wrapper is attached to the list.
        itemsAdapter = new ItemsAdapter(this,subjectList);

        //Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        //Setup native ads between every 2 items of the list
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2)
                .build();

        //RecyclerView Use to rendering in the UI
        mRecyclerView.setAdapter(fbNativeAdAdapter);

    }
    //** Check internet

    public boolean isConnected(Context context) {
        // Returns true only if the active network is connected or connecting and the mobile or
        // Wi-Fi network is too. A null active network gives false, and so does an active network
        // of another type while mobile and Wi-Fi are both down.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // && binds tighter than ||, so this reads as mobile up or Wi-Fi up, and each side
            // first checks for a null NetworkInfo.
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //pop up no internet alert Dialog
    public AlertDialog.Builder buildDialog(Context c) {

        // The builder is returned without being shown, so the caller calls show(); onCreate does
        // that at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        // Ok does more than dismiss: finish() closes this activity.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }

}
