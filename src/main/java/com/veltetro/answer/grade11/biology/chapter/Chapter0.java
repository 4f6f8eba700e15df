/*
 * Shows a screen holding a vertical list of image entries, each made from an image address and a
 * short label. The list's adapter is wrapped in a native ad adapter before the RecyclerView
 * receives it. onCreate sets the layout and checks connectivity with isConnected; when offline it
 * shows the dialog from buildDialog, whose Ok button closes the screen. The list here holds a
 * single entry.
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

public class Chapter0 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // show() does not block, so even when offline the list, adapter and ads below are still
        // set up behind the dialog.
        if(!isConnected(Chapter0.this)) buildDialog(Chapter0.this).show();
        else {

            setContentView(R.layout.chapter_main);
        }

        ArrayList<SubjectData> list = new ArrayList<>();

        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // findViewById has to run after setContentView; before it, the call returns null and
        // setLayoutManager on the next line would throw.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this, list);

        AudienceNetworkAds.initialize(this);
        // Wraps itemsAdapter using the fb_native string resource and an ad interval of 1. The
        // RecyclerView gets the wrapper, never itemsAdapter directly.
        FBNativeAdAdapter FBNativeAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native),
                itemsAdapter).adItemInterval(1).build();

        mRecyclerView.setAdapter(FBNativeAdapter);
    }

    /**
     * Returns true only when there is an active network and the Wi-Fi or mobile network in
     * particular is connected or connecting. For example, an active network of another type, with
     * neither Wi-Fi nor mobile up, yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                finish();
            }
        });

        return builder;
    }
}
