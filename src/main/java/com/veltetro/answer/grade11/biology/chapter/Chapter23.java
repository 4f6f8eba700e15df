/*
 * Presents one chapter as a scrolling list of page images with native ads inserted by a wrapping
 * adapter. onCreate checks the network with isConnected and shows the buildDialog prompt when
 * offline; the prompt's Ok button finishes the activity. The list is filled regardless of that
 * check. Its entries, the same eight pages and howtobuy image as Chapter22, go into ItemsAdapter,
 * which an FBNativeAdAdapter wraps with an interval of 2.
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

public class Chapter23 extends AppCompatActivity {
    /**
     * Filled in onCreate once the content view exists, because findViewById needs it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Keeps the page entries. The RecyclerView is given the ad wrapper around it, not this adapter
     * directly.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // show() returns immediately, so the rest of onCreate runs while the offline dialog is on
        // screen.
        if (!isConnected(Chapter23.this)) buildDialog(Chapter23.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in insertion order, each an image URL plus label. This list matches
        // Chapter22's entry for entry.
        List<SubjectData> data = new ArrayList<>();
        data.add(new SubjectData("https://1.bp.blogspot.com/-dPRRNMnV850/Xj28ZrsQGDI/AAAAAAAATeo/v1ekgLlJMDwwIQGQXUuRdHjGXMqcejlSgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_129.jpg", "129Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-y0_RT-7RWMg/Xj28bTAST7I/AAAAAAAATe4/GnLUapNFK0kcKdHcBhXg43RNGfGYGhIcwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_130.jpg", "130Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-JZHMFdmpq1w/Xj28ck_9mII/AAAAAAAATfE/GNqCutRVs0MYqJ6M8jrDykY94WANZ5EHQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_131.jpg", "131Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-vmwthFaMepQ/Xj28csx4b9I/AAAAAAAATfA/HpwI2WTVhNQlidZKO9dg4QXFY70YEZiUwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_132.jpg", "132Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-ZSL-GR9sU0c/Xj28dzh-v_I/AAAAAAAATfQ/dQ06ApEDcvIOKQDIn9Z3jTxCBns_cN_JQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_133.jpg", "133Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Uo7XaMRtN5w/Xj28ewbje8I/AAAAAAAATfY/Zx2V9XJEKpA8aFPu31wl1HBLLUpVpUKmACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_134.jpg", "134Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-62FqXNwmEZg/Xj28fY2AUfI/AAAAAAAATfc/DG297cMRox0GW117POlqqFZRgbDGqANLwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_135.jpg", "135Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-koAfGx7imlY/Xj28hB3TveI/AAAAAAAATfo/CnOsKBNbOtkeZZI364FxuuBm5DKKMNnUgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_136.jpg", "136Abp"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Valid only after setContentView. Before it, the lookup would yield null.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);

        // Initializes the Audience Network SDK ahead of building the ad wrapper that will request
        // native ads.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from fb_native, and the interval passed to the builder is 2.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        // The list's adapter is the ad wrapper, which delegates page rows to itemsAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * True requires both an active connected-or-connecting network and a connected-or-connecting
     * Wi-Fi or mobile network. No active network, or an active one of some other transport,
     * returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            // A null result means the device lacks that transport, so each is null-checked before
            // use.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else return false;
    }

    /**
     * Builds but does not show the dialog. The title is a literal and the message is the text
     * resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok finishes the activity. Back can still dismiss the dialog, since the builder stays
        // cancelable by default.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
