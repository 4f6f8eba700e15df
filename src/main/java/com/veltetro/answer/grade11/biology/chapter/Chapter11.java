/*
 * Shows one chapter's answer pages as a vertical scrolling list of image entries, with native ads
 * mixed in by a wrapping adapter. onCreate first checks connectivity through isConnected and, when
 * offline, shows the dialog from buildDialog, whose only button closes the screen. It then builds
 * the entry list, wraps the items adapter in the native-ad adapter and attaches that to the
 * RecyclerView. The list is built and attached whether or not the device is online.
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

public class Chapter11 extends AppCompatActivity {

    /**
     * Assigned and configured only inside onCreate, after the layout holding recycler_view has
     * been set.
     */
    private RecyclerView mRecyclerView;
    /**
     * Renders the chapter entries but is never attached to the RecyclerView directly, only through
     * the ad-wrapping adapter built in onCreate.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog is shown but onCreate does not return here, so the list below is still built
        // behind it.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Each entry pairs an image URL with a short label; this chapter adds 13 entries in order,
        // twelve numbered pages followed by the howtobuy entry.
        ArrayList<SubjectData> chapterArrayList = new ArrayList<>();


                chapterArrayList.add(new SubjectData(
                        "https://1.bp.blogspot.com/-SmbThkNWDzE/Xj2-KFUA7zI/AAAAAAAATsk/lVVxg13e2hsnRL1yEP_6hBqvdu1M_wHJQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_57.jpg",
                        "57Abp"
                ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-JHTE0yn6GZg/Xj2-KhD2LNI/AAAAAAAATss/xhFByyOok34BTAxcjSF4R31-USkQggtcwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_58.jpg",
                "58Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-l0EfcqERiss/Xj2-K__Q5zI/AAAAAAAATsw/9KzWNrQ3K0w0-epPDCkAjKaa-4byVkQCwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_59.jpg",
                "59Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/--cmDEn0yHw0/Xj2-NGEalbI/AAAAAAAATtE/CewMHH7j4XAfH0Y27gRzrh_e-oXVgKj9ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_60.jpg",
                "60Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-UHR1wK6fAVg/Xj2-N9og5lI/AAAAAAAATtI/zB07jUz90eEqdb49Cm5_cAnd5KJNMPexACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_61.jpg",
                "61Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-shMZts1n7oM/Xj2-PBYBbeI/AAAAAAAATtU/VDdqyXXS4lM3qS2Y0empoYndT0AB7iVfACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_62.jpg",
                "62Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-elkLJ96MUTY/Xj2-QODDXzI/AAAAAAAATtc/_lPiPyELOyY9pUxvW_0jf_U2cddqtHtOgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_63.jpg",
                "63Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-IFKRL1wgazE/Xj2-Qp-a9kI/AAAAAAAATtg/lYrlfY6sH0YLneEL3lspBALSR7tbEbbFgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_64.jpg",
                "64Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-AbWjt9anEMg/Xj2-R6w44hI/AAAAAAAATts/Mb4HlLixgQQnFI0JPtgKtovYsg4r8EDngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_65.jpg",
                "65Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-JwRS1XvAULw/Xj2-TqdYhII/AAAAAAAATt4/Q4oIyYC-Kg4BzqNWQuZTlQlO6d9tjUWRACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_66.jpg",
                "66Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-y2NaBBzSSMk/Xj2-Tv647wI/AAAAAAAATt0/nAVJsDMpMdQcgpprYGA4qQn22hv_7uUjgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_67.jpg",
                "67Abp"
        ));
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-M2qU7l4PwWY/Xj2-VHzPvoI/AAAAAAAATuE/Ol6hiSaHg6wCf6rPQe9WaghYMoC65lO7QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_68.jpg",
                "68Abp"
        ));
        // The same URL and label close the lists in Chapter12 and Chapter13 too, so editing it
        // here alone makes the screens differ.
        chapterArrayList.add(new SubjectData(
                "https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg",
                "howtobuy"
        ));

        // Handed to the ad adapter's builder; Chapter13 also uses 3, while Chapter12 uses 2 for
        // its shorter list.
        final int ITEM_AD_INTERVAL = 3;
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before the ad adapter because the builder takes it as the content adapter to
        // wrap.
        itemsAdapter = new ItemsAdapter(this, chapterArrayList);

        // Initializes the ad SDK before the native-ad adapter that will request ads is built and
        // attached.
        AudienceNetworkAds.initialize(this);

        // The ad placement id comes from the fb_native string resource; the built adapter wraps
        // itemsAdapter and is the one the RecyclerView receives.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(ITEM_AD_INTERVAL)
                .build();

        mRecyclerView.setAdapter(adapter);


    }

    /**
     * Returns false when there is no active network or it is neither connected nor connecting.
     * Otherwise it returns true only if the Wi-Fi or mobile network, looked up by type, is
     * connected or connecting, so an active network of any other type yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        // getNetworkInfo returns null for a type the device does not support, hence the null
        // checks below.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // && binds tighter than ||, so this reads as (Wi-Fi up) or (mobile up).
        if (wifiInfo != null && wifiInfo.isConnectedOrConnecting() || mobileNetInfo != null && mobileNetInfo.isConnectedOrConnecting())
        {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Builds the offline dialog without showing it; the caller must call show(). The title is a
     * hard-coded literal and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes this activity, so an offline user leaves the chapter screen once they
                // press the button.
                finish();
            }
        });


        return builder;
    }
}
