/*
 * Builds a screen that lists ten image entries in a vertical RecyclerView, whose adapter is
 * wrapped by FBNativeAdAdapter before it is attached. onCreate first inflates chapter_main, then
 * asks isConnected whether an active Wi-Fi or mobile network is connected or connecting. On false
 * it shows the dialog from buildDialog, whose Ok button calls finish(). Setup carries on either
 * way, so the full list is attached underneath the dialog. Each SubjectData pairs an image URL
 * with a short string key, and the adapter receives them in insertion order.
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

public class Chapter34 extends AppCompatActivity{
    /**
     * Assigned before the wrapper is built, since the builder reads this.itemsAdapter and would
     * get null otherwise.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Set only after the layout is inflated; it keeps the view that finally receives the wrapping
     * adapter.
     */
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When offline, the dialog is shown but onCreate keeps going, so every later step runs in
        // both cases.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // There are nine numbered keys, "180Abp" through "188Abp", in ascending order, followed by
        // the "howtobuy" entry, ten items in all.
        ArrayList<SubjectData> arrayList = new ArrayList<>();
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-Kujkygmho9k/Xj29VoSthpI/AAAAAAAATmI/WgGP-3dP1aoU8292aXrL3ty2cSnsQqBLQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_180.jpg", "180Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-75cqQLvB5OM/Xj29WvYkHPI/AAAAAAAATmQ/5hweC2LuPa0iqfcqDqgx4IbNED4eX_JFwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_181.jpg", "181Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-ylQJ5RPk5Mo/Xj29Y9yZPFI/AAAAAAAATmU/U_V08wp9jb4lAiKUVw3FwQjs-tVji10CQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_182.jpg", "182Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-jnjb6k9c8nA/Xj29ZMGZLwI/AAAAAAAATmc/BZPIBOXyMCoa6-50fhT6HCV5pzKOEPxpACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_183.jpg", "183Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-fXnvQ6Gm-oM/Xj29aXLFzmI/AAAAAAAATmo/ZyC03s0myh0OA_H32QXnX9N6UYYbjqCegCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_184.jpg", "184Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-zt3wYWI1vpw/Xj29aSsw3gI/AAAAAAAATm0/iJX5VKIUz0EWwravvZICnNyEmUd9X5qVQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_185.jpg", "185Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-dVmbabXRpkU/Xj29bg1UhwI/AAAAAAAATmw/s0pdBG5eWIcQVe6aimYDMTDa_8XUVlq6ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_186.jpg", "186Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-64Hnyz6FQDE/Xj29d0RCv5I/AAAAAAAATnA/4_kF9mI4nLQfKCuUQV82ARsAktUNunzDwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_187.jpg", "187Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-ksmqhiOqmiM/Xj29eXKFnfI/AAAAAAAATnI/fbF5HSk_wEEhpD6pFFCIRg0iMZBcF-DngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_188.jpg", "188Abp"));

        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // findViewById would return null before setContentView, because recycler_view lives in the
        // chapter_main layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        // LinearLayoutManager built from only a context lays items out vertically, one per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,arrayList);
        // Initialises the Audience Network SDK with this activity before the ad adapter is
        // created.
        AudienceNetworkAds.initialize(this);
        // The RecyclerView receives this wrapper instead of itemsAdapter. The ad unit id comes
        // from the fb_native string resource, and 2 is passed as the item interval.
        final FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),this.itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);



    }

    // here is your online checker method which should be called in onCreate method
    public boolean isConnected(Context context) {
        // Reads the connectivity service from the passed context rather than from this activity.
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null here means nothing is active, and the following test returns false without any
        // further lookup.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Both typed results are null-checked because a device may lack one of the radios.
            // True needs the active network plus at least one of Wi-Fi or mobile connected or
            // connecting. For example, an active link on another network type, with Wi-Fi and
            // mobile both down, gives false.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else
            return false;
    }


    // use this method to show dialog when there is no network connection
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed literal; the message text is pulled from the text string resource.
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        // Returns the builder without showing it, so onCreate chains show() onto the call.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Finishing here closes the chapter screen once Ok is tapped.
                finish();

            }
        });

        return builder;
    }

}
