/*
 * Builds a screen that lists ten image entries in a vertical RecyclerView, whose adapter is
 * wrapped by FBNativeAdAdapter before it is attached. onCreate inflates chapter_main and checks
 * isConnected. If that is false, it shows the buildDialog dialog, whose Ok button finishes the
 * activity. The remaining setup does not depend on the result, so the list is populated and
 * attached in both cases. Each SubjectData combines an image URL with a short string key, passed
 * to ItemsAdapter in the order added.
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

public class Chapter4 extends AppCompatActivity{
    /**
     * Needs to be set before the builder call, which passes this.itemsAdapter into the wrapper;
     * building the wrapper earlier would pass null.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Set after inflation and then given the wrapping adapter, not itemsAdapter itself.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog does not halt onCreate, so an offline start still builds the full list behind
        // it.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Entries run from "16Abp" through "23Abp", then "24aAbp", then "howtobuy", ten in all,
        // and the adapter shows them in that order.
        ArrayList<SubjectData> arrayList = new ArrayList<>();
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-SJEnAyGhVzc/Xj289-5OdkI/AAAAAAAATjE/Z4uqxeMmtFYHeOKKVgHtrQ6Q34fS44xdQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_16.jpg", "16Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-AEY-m_9059A/Xj29KBVo9hI/AAAAAAAATkk/hY6e3gHs5yc05aGRYlT1Gv12eXz68ciXgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_17.jpg", "17Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-jBuRNjFSMn4/Xj29Uotq55I/AAAAAAAATl4/Apo66jJnHbMHXCKl2FZPGwfd8uLfoOHWwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_18.jpg", "18Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-La2WkMt8yCI/Xj29es6zDxI/AAAAAAAATnM/AxG0HdZNrgkDdRjBW1zsYbejXdqeQgOGACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_19.jpg", "19Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-0lRVxBo_QQ0/Xj29hit0BRI/AAAAAAAATng/A3umUqqbiKQs0siFwkVIo4rVd4IaKwgtwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_20.jpg", "20Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-wRKFzSySCR8/Xj29iBFR2xI/AAAAAAAATnk/gRaI7ZqWXCssm7NrYXy3R9HwxthBypFOwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_21.jpg", "21Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-dMCU2pDO1xs/Xj29i1TLfiI/AAAAAAAATnw/M1QoVkp8Oaop5Zj2TYUS75eJPpWo292OACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_22.jpg", "22Abp"));
        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-P58eqUT9yv8/Xj29j5HN02I/AAAAAAAATn4/4dlOmPleNxstS0ly3RWLacxM89bdC_BbACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_23.jpg", "23Abp"));

        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-Cx-i0plNPIg/Xj29kZpe7GI/AAAAAAAATn8/yR42RMTzJ5QSIbvqM1F_2xAGArqLYxYPACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_24%2Bcopy.jpg", "24aAbp"));


        arrayList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // This depends on setContentView having run, since recycler_view comes from the
        // chapter_main layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        // With just a context, LinearLayoutManager stacks items vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,arrayList);
        // Initialises the Audience Network SDK with this activity before the wrapper is
        // constructed.
        AudienceNetworkAds.initialize(this);
        // The wrapper becomes the adapter of the RecyclerView. It is given the fb_native string
        // resource as its ad unit id and 2 as its item interval.
        final FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native),this.itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(fbNativeAdAdapter);



    }

    // here is your online checker method which should be called in onCreate method
    public boolean isConnected(Context context) {
        // Uses the context passed in to fetch the connectivity service.
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When no network is active this is null, and the check below returns false at once.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Null from either typed lookup counts as not connected, so a device missing a radio
            // does not crash here. For example, with Wi-Fi connected and the mobile lookup null,
            // the right operand is true and the method returns true.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else
            return false;
    }


    // use this method to show dialog when there is no network connection
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed literal; the message is taken from the text string resource.
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        // The builder comes back unshown, and onCreate calls show() on it.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Tapping Ok ends this activity.
                finish();

            }
        });

        return builder;
    }

}
