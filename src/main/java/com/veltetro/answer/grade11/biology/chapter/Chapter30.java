/*
 * Displays a chapter as a RecyclerView of SubjectData rows, each an image URL with a label, with
 * native ads placed among them. onCreate first asks isConnected. If that fails, it shows the
 * AlertDialog built by buildDialog, whose only button calls finish(). Building the list, creating
 * ItemsAdapter, initializing the Audience Network SDK and attaching the FBNativeAdAdapter wrapper
 * follow in that order regardless of the check. The ad interval here is 3, while the other chapter
 * screens use 2.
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

public class Chapter30 extends AppCompatActivity {
    /**
     * Holds the plain content adapter built from questionsList; it is handed to the ad wrapper and
     * is never set on the view itself.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before the check and again in the else branch when connected; the second call
        // replaces the first hierarchy.
        setContentView(R.layout.chapter_main);
        // The dialog comes up over the chapter and does not stop the rest of onCreate from
        // running.
        if (!isConnected(Chapter30.this))
            buildDialog(Chapter30.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Eleven entries: ten numbered ones, 161Abp through 170Abp, followed by the shared
        // howtobuy entry.
        ArrayList<SubjectData> questionsList = new ArrayList<>();

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-NnONOYwWcKs/Xj29A-hMRgI/AAAAAAAATjc/AnFPjHGztYQyMiGo1FBYDOyck_lGrYIjACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_161.jpg", "161Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-saTHliqRXU4/Xj29BO5bqgI/AAAAAAAATjg/B7LumnsqjFQCdGfWFpD9IWr0XlouMMicACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_162.jpg", "162Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-eaA3uRcPQpg/Xj29CCgLUTI/AAAAAAAATjk/hOCaRn2KiUMdVIAgbOGzLT8lR2UcaJXLwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_163.jpg", "163Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-Bc7mrlT50_Q/Xj29DneGtoI/AAAAAAAATj0/ShrzXI_RgosdK-s8PiNGt1A2gwHHWGAxACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_164.jpg", "164Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-C31WIGliOwY/Xj29EeAS3qI/AAAAAAAATj4/7C5dKErJEr4Mr5pIppnjtXq3T9o9DaUvACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_165.jpg", "165Abp"));
              questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-XV2kW0BANrc/Xj29FVqriYI/AAAAAAAATj8/if_nDG64xiYhSoEmccQ-7pGtsEFiF-_KgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_166.jpg", "166Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-GedITa8XlRs/Xj29HOydleI/AAAAAAAATkM/zgNRf07xFDULI1Q5UoRxhJUGwbWPiqpOQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_167.jpg", "167Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-3I8etcKfko8/Xj29HykeEmI/AAAAAAAATkQ/A86Mai11uxMbT35Fhp2vBAkUcUafz-iMQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_168.jpg", "168Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-Q6C6Oo1nJ4k/Xj29INLL5II/AAAAAAAATkU/y7lGZ5LWI6QA8r0_P8x2gsyt7YbzF1MAwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_169.jpg", "169Abp"));
        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-e9WuN1uyIxE/Xj29Kw7S4dI/AAAAAAAATko/iCA2lZ4Y5eMSESX68Up166-sNvajvoHGgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_170.jpg", "170Abp"));

        questionsList.add(
                new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        // The lookup comes after both setContentView calls so it finds the RecyclerView of the
        // hierarchy actually shown.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // questionsList is passed in as built here; nothing in this class changes it afterwards.
        itemsAdapter = new ItemsAdapter(this, questionsList);

        // The Audience Network SDK is initialized before the wrapper that shows its native ads is
        // built.
        AudienceNetworkAds.initialize(this);
        // Wraps itemsAdapter with the placement id from R.string.fb_native and an ad item interval
        // of 3, one more than in the other chapter screens.
        FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),itemsAdapter)
                .adItemInterval(3)
                .build();

        // The view is bound to the wrapper, so any change to ad placement goes through
        // FBNativeAdAdapter and not ItemsAdapter.
        mRecyclerView.setAdapter(fbNativeAdAdapter);
    }

    /**
     * Yields true only when the active network is connected or connecting and at least one of the
     * Wi-Fi and mobile entries is too. For example, no active network returns false without
     * querying either type.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork!= null && activeNetwork.isConnectedOrConnecting()){
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Because && binds before ||, each side pairs a null test with its own state check,
            // and either side alone is enough for true.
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
     * Builds but does not show the dialog; onCreate calls show() on the result.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The message resource is read through this activity's getString, independent of the c
        // parameter.
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity is the dialog's only action, so the user leaves the
                // chapter whenever they press Ok.
                Chapter30.this.finish();

            }
        });

        return builder;
    }

}
