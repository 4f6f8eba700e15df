/*
 * Lists a chapter's image entries in a RecyclerView with native ads interleaved, after a
 * connectivity check at creation. onCreate calls isConnected and, on false, shows the buildDialog
 * alert, whose Ok button finishes the activity. Setup continues either way: SubjectData entries go
 * into ItemsAdapter, FBNativeAdAdapter wraps it, and the wrapper is set on the list.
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

public class Chapter8 extends AppCompatActivity {

    /**
     * Gets the FBNativeAdAdapter wrapper, not the plain adapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Used only as the inner adapter given to the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);


        // A single check made during creation.
        boolean internetConnected = isConnected(this);
        // The list below still loads while this dialog is showing.
        if (!internetConnected) {
            //not connected to a network
            buildDialog(this).show();

        }
        else {
            setContentView(R.layout.chapter_main);
        }

        // Four image entries come first, in insertion order, then the shared howtobuy entry.
        ArrayList<SubjectData> subjectList = new ArrayList<>();
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-xntcSS-crFg/Xj291m3ap_I/AAAAAAAATqA/obL4vZ4UdboIWHM8avQRyg1jKn9XN5-FwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_38.jpg","8Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-zpLvqeOxvjs/Xj292eUQrtI/AAAAAAAATqE/yi3kM1rjp38_VO21fpx8XROAZT-lEEJ6gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_39.jpg","39Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-xjr7syCNFp0/Xj294drQgCI/AAAAAAAATqY/K0vtsSZSLh8vNGvZJNcVHoB-0uoz4vF6ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_40.jpg","40Abp")); 
         subjectList.add(new SubjectData("https://1.bp.blogspot.com/-0ZHVbmlr5-A/Xj294yCujGI/AAAAAAAATqc/Ricd92XyTg83rUPdHggmlosjPQVHyQeeQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_41%2Bcopy.jpg","41aAbp")); 
        subjectList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy")); 
 

        // This comes from the layout set last above.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView receives the ad wrapper around this adapter, not the adapter itself.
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
        // Returns false when the active network is null or not connecting. Otherwise it returns
        // true only if mobile or Wi-Fi is connected or connecting.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // && binds before ||, so each network type is null-checked on its own side.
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

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The message comes from the string resource R.string.text, while the title is fixed in
        // code.
        builder.setMessage(getString(R.string.text));

        // Ok calls finish(), which closes the activity.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }
}
