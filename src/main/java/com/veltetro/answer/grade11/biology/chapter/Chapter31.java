/*
 * Presents one chapter as a scrolling list of image URL and label rows, with native ads inserted,
 * behind a connectivity warning. onCreate consults isConnected. On failure it shows the dialog
 * from buildDialog, whose Ok button finishes the activity. It then fills questionsList, builds
 * ItemsAdapter over it and sets an FBNativeAdAdapter wrapping that adapter on the RecyclerView.
 * The list setup runs in both branches because showing the dialog does not block.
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

public class Chapter31 extends AppCompatActivity {
    /**
     * Set in onCreate and used only as the inner adapter passed to the ad builder.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Executed unconditionally; a connected device inflates the same layout again in the else
        // branch, replacing this one.
        setContentView(R.layout.chapter_main);
        if (!isConnected(Chapter31.this))
            buildDialog(Chapter31.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Seven entries: six numbered ones, 171Abp to 176Abp, then the howtobuy entry shared with
        // the other chapter lists.
        ArrayList<SubjectData> questionsList = new ArrayList<>();

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-AH7pRKR7c-k/Xj29LuscCBI/AAAAAAAATks/_kC5uBxUNg0Nc_Ub2EsuliZam_vEIGGTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_171.jpg", "171Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-8NY3FUig2tU/Xj29NpGzJuI/AAAAAAAATk8/GXUaJVD3-3IsTMwL5pOl52E1VXWIXooYgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_172.jpg", "172Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-4zPr2QCCiNw/Xj29OHP6bYI/AAAAAAAATlA/PVm2T25mGu4vu2Og3yeal9CckY2l3C9FwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_173.jpg", "173Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-JWVHsOODJ4s/Xj29ONKNb8I/AAAAAAAATlI/JH0wQo78hjYSbY7FteK7cOJFZHDNCXPTQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_174.jpg", "174Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-I_7jvOtT3oo/Xj29Ql8G-nI/AAAAAAAATlU/Z4l0V7WyJtMkx6ytmT45tCAALUQyntKwACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_175.jpg", "175Abp"));
              questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-PGaxOxyPjDg/Xj29QhWpk_I/AAAAAAAATlY/lPi3IPXRUlE1iMcIJy8emdeC_42SDzQ3wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_176.jpg", "176Abp"));

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        // Found after the last setContentView so it belongs to the layout currently displayed.
        mRecyclerView = findViewById(R.id.recycler_view);
        // Default LinearLayoutManager orientation is vertical, giving one row per adapter
        // position.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, questionsList);

        // The Audience Network SDK is initialized ahead of building the native-ad wrapper.
        AudienceNetworkAds.initialize(this);
        // The placement id is read from R.string.fb_native and the item interval is 2, matching
        // Chapter29 and Chapter3.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * A null active network or one not connecting returns false straight away. Otherwise the
     * result depends on whether the Wi-Fi or mobile entry, when non-null, reports connected or
     * connecting.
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
    /**
     * Returns an unshown builder titled with a fixed string, with its message from R.string.text
     * and a single Ok button.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the whole chapter activity, not just the dialog.
                Chapter31.this.finish();

            }
        });

        return builder;
    }

}
