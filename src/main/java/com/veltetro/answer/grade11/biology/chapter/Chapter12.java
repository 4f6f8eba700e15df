/*
 * Lists another chapter's answer images in a RecyclerView, with native ads inserted through an
 * adapter that wraps the items adapter. On creation it checks connectivity with isConnected and
 * shows the closing dialog from buildDialog when offline. After that it builds the seven entries,
 * starts the ad SDK and attaches the wrapped adapter either way.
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

public class Chapter12 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Only reaches the screen through the ad adapter that wraps it; it is not set on the
     * RecyclerView itself.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not stop onCreate, so the entries and adapters below are still
        // set up while it is open.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Holds six numbered pages followed by the howtobuy entry, seven in all, each built from
        // an image URL and a label.
        ArrayList<SubjectData> chapterArrayList = new ArrayList<>();


                chapterArrayList.add(new SubjectData(
                        "https://1.bp.blogspot.com/-G_0Aycp9cCA/Xj2-V6FQy9I/AAAAAAAATuM/dhnw2T-Y1vI4nqYhiJLSQGDkr6Eoqn3UwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_69.jpg",
                        "69Abp"
                ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-KQzLcP79Bo0/Xj2-X9xFN3I/AAAAAAAATug/MwwMsX0PeOYlJLr1XYyvLwjH8VZ_i248wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_70.jpg",
                "70Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-pxyx5UbVEws/Xj2-ZK_azHI/AAAAAAAATuc/r3W5kKhVrnIFCbvvB7Onf0ABUFoUGlnZwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_71.jpg",
                "71Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-R8WewmlG7bY/Xj2-ZYglWbI/AAAAAAAATuk/HXnxZP7cYu8equI6Xpxe_9q1TCji0fmCQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_72.jpg",
                "72Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-HQ4Q4OD93Hc/Xj2-aj9bISI/AAAAAAAATuo/WFmQoA_BiFA6yuGBNaMUC3GrwSe_kSaTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_73.jpg",
                "73Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-lNAuPxYi8hE/Xj2-bOQYI5I/AAAAAAAATus/mVbKXuzPhKIVujHvSD4to7xVszu_IjMQwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_74.jpg",
                "74Abp"
        ));
        // The same final entry appears in the other chapter screens, so keep them in step when
        // changing it.
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // Smaller than the 3 used by Chapter11 and Chapter13; this list has only seven entries.
        final int ITEM_AD_INTERVAL = 2;
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, chapterArrayList);

        // The SDK is initialized ahead of building the native-ad adapter that depends on it.
        AudienceNetworkAds.initialize(this);

        // The wrapped adapter, not itemsAdapter, is what gets attached below; the placement id is
        // read from the fb_native resource.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(ITEM_AD_INTERVAL)
                .build();

        mRecyclerView.setAdapter(adapter);


    }

    /**
     * Fails fast when there is no active network or it is not connected or connecting. It then
     * requires the Wi-Fi or mobile entry, each possibly null, to be connected or connecting; any
     * other active network type gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Parsed as (Wi-Fi non-null and up) or (mobile non-null and up), because && binds before
        // ||.
        if (wifiInfo != null && wifiInfo.isConnectedOrConnecting() || mobileNetInfo != null && mobileNetInfo.isConnectedOrConnecting())
        {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns an unshown builder whose single Ok button finishes the activity; the message text
     * comes from the text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Finishing here leaves the chapter screen when the user acknowledges being
                // offline.
                finish();
            }
        });


        return builder;
    }
}
