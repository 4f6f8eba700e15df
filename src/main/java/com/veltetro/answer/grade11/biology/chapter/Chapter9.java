/*
 * Shows one chapter's answer pages as a scrolling list of image entries, with native ads mixed
 * into the list. onCreate builds the fixed list of image URLs and labels and hands it to
 * ItemsAdapter. That adapter is wrapped in FBNativeAdAdapter, and the wrapper is what the
 * RecyclerView displays. isConnected and buildDialog are used together at startup: if there is no
 * usable connection, a dialog is shown whose Ok button closes the screen.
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

/**
 * Activity for chapter 9; the page list lives only in a local variable, so it is rebuilt on every
 * onCreate.
 */
public class Chapter9 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the connectivity branch so that findViewById below finds
        // recycler_view on either path.
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not stop onCreate, so the list and ads are still set up while
        // offline; only the dialog's Ok button ends the activity.
        if (!isConnected(Chapter9.this)) buildDialog(Chapter9.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // The list order is the display order: sixteen page images labelled 41Abp through 56Abp,
        // then a final howtobuy entry, seventeen items in all.
        final ArrayList<SubjectData> subjectData = new ArrayList<>();
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-iY6F7esQ1iI/Xj295lXs0bI/AAAAAAAATqg/-bDAcZsdUKYIxGbzbytIjwAhFQA4pkwWgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_41.jpg", "41Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-eBRDCTGaCpw/Xj2973z_YVI/AAAAAAAATqw/fI2XlM-gjAMOgIOOMivm-fiPbvvwdWTGwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_42.jpg", "42Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-18VXvelD_NE/Xj298WbWK_I/AAAAAAAATq0/qDAUcXHjbHkrww1csnD6yQGGvOi-i_x0ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_43.jpg", "43Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-DOKehvABru4/Xj298h2c6yI/AAAAAAAATq4/5RC5dtE3BlgT-PCEKuLkNtir-Yfft7EuACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_44.jpg", "44Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-9uVhqkEg0gM/Xj29-elyykI/AAAAAAAATrI/i8GeqQXxqmQ-6UWa8LcyRLftuYdoPonAgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_45.jpg", "45Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-_TJ4mlajO3Y/Xj29-ipUJII/AAAAAAAATrM/K27VkZ_QOKcwnkHO69XcqtXCC18IEYXNQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_46.jpg", "46Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-h6nwRtK1ilY/Xj29_BUI0SI/AAAAAAAATrQ/Wa6ULvNj1LccJ-_BYwi8Y8_hALlwPlMHQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_47.jpg", "47Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-uVvDfTp7akQ/Xj2-B3sm8eI/AAAAAAAATrY/cWkMZcCUqHsMuDXYln2Cc8i5NCVbTYaWgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_48.jpg", "48Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-WA1fHEevsT4/Xj2-CDbCjxI/AAAAAAAATrg/QCL_dLHM1WcE7ulve3tfEvh33dTT4luZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_49.jpg", "49Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-GD2A9DMWXhw/Xj2-De5l7fI/AAAAAAAATrw/_PWDnD0Go_EfWELntavXpQArZxxwy207QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_50.jpg", "50Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-FGsfifjDsHc/Xj2-EXpyw6I/AAAAAAAATr4/OVedAN9wGrwyMipV3qbdk8kKPY3yef8KgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_51.jpg", "51Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-hfDMJgrB2YU/Xj2-FRm17xI/AAAAAAAATsA/RSwLowa9dY0TYnFse10NSWtylHh0Lb0XwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_52.jpg", "52Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ad77psNws8g/Xj2-Gt4YNVI/AAAAAAAATsE/wG6hXpxqnnYVGczf0aiwUhWTTLDKUq-FACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_53.jpg", "53Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-9DV7DhCuFv0/Xj2-IGAguUI/AAAAAAAATsM/sxIMYrqGEJQVSxk1gQXPpR9b8YP4iAuMgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_54.jpg", "54Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-RsYSJCgMDiM/Xj2-JgRfBlI/AAAAAAAATsU/GU6y7usEG1EEJtUNlpTXTXSFtVQ4KymIQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_55.jpg", "55Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-KoE4Y1sMxC0/Xj2-J3d7LmI/AAAAAAAATsY/3yrRRFir_t0W4V_BiGTMG1ptw2NVTbSLgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_56.jpg", "56Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));
        // The RecyclerView gets a vertical LinearLayoutManager, so the entries scroll as a single
        // column.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item adapter is not attached directly; it only supplies rows to the ad wrapper built
        // below.
        itemsAdapter = new ItemsAdapter(this, subjectData);

        /* --------------------------------- facebook ---------------------------------- */
        AudienceNetworkAds.initialize(this);
        // The ad unit id comes from the fb_native string resource, and adItemInterval(4) sets how
        // often the wrapper places an ad row among the items.
        FBNativeAdAdapter mAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(4)
                .build();
        // Because the wrapper is the attached adapter, positions in the RecyclerView count ad rows
        // as well as chapter items.
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns true only when there is an active network that is connected or connecting, and the
     * mobile or Wi-Fi network is too. For example, if the active network is neither mobile nor
     * Wi-Fi and both of those report nothing connected, the result is false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no network at all, so the null check
        // comes first.
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // && binds tighter than ||, so each null check guards only its own network's
            // isConnectedOrConnecting call.
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || wifiInfo != null && wifiInfo.isConnectedOrConnecting())
                return true;
            else return false;
        } else return false;
    }

    /**
     * Returns the builder unshown, so the caller decides when to call show.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The title is fixed text, while the message comes from the text string resource.
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity closes this chapter screen instead of leaving an empty
                // list on display while offline.
                Chapter9.this.finish();
            }
        });
        return builder;
    }
}
