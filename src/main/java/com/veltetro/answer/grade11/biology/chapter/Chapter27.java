/*
 * Presents a chapter's answer images in a RecyclerView with native ads between rows. onCreate sets
 * the layout and tests connectivity via isConnected. Offline, it shows the buildDialog alert,
 * whose Ok button finishes the activity, yet the list setup still runs. SubjectData items go into
 * an ItemsAdapter. That adapter is wrapped by an FBNativeAdAdapter once the Audience Network SDK
 * is initialized, and the wrapper is set on the RecyclerView.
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

public class Chapter27 extends AppCompatActivity {

    /**
     * Assigned from recycler_view after the layout is inflated; receives the ad wrapper as its
     * adapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * The content adapter that the ad wrapper takes for its non-ad rows.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not return early, so the list is still configured while it is
        // up.
        if (!isConnected(Chapter27.this)) buildDialog(Chapter27.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Assign the array data into the list
        ArrayList<SubjectData> list = new ArrayList<>();
        // These five entries, four page images then howtobuy, match Chapter26's list entry for
        // entry.
        list.add(new SubjectData("https://1.bp.blogspot.com/-lL8y9j-Y-oc/Xj28wHZxOKI/AAAAAAAAThU/iKWZmejzIWgPcDSI1p84obHts57TueG3ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_148.jpg","1148Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-PvfIA7dwU7g/Xj28xZbiBCI/AAAAAAAAThg/pgnDIQ7UOkkfXALhbW9xQjFOOp2HLokqACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_149.jpg","149Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-9Vtda2Ryt6c/Xj28y5Pt12I/AAAAAAAAThs/gh-AktcBWIw-ufTWTh7Ns-vsGskYYknBACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_150.jpg","150Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-Et_9p3vJYtA/Xj28093tcuI/AAAAAAAATh4/6fo4navriSgCj7gF69UPpglw6yYRs1giQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_151.jpg","151Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Configure the RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this,list);
        // The SDK is started before the ad adapter is constructed.
        AudienceNetworkAds.initialize(this);

        // With interval 2, an ad row appears after each pair of regular rows, going by the inline
        // note.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2) // the number of regular list item between each ad list item
                .build();

        // Set the native ad adapter as the RecyclerView's adapter
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Requires an active network that is connected or connecting, plus Wi-Fi or mobile connected
     * or connecting; any other combination, including a null active network, returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Null here means the device has no such network type, so each is checked before use.
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else return false;
    }

    /**
     * Gives back an unshown builder with a fixed title and the R.string.text message; onCreate
     * shows it.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ok ends the activity; other dismissals, such as back, leave it running.
                finish();
            }
        });
        return builder;
    }

}
