/*
 * Builds a chapter screen listing images vertically in a RecyclerView, with native ad rows
 * provided by a wrapping adapter. First, onCreate asks isConnected whether a network is up; if
 * not, it shows the dialog returned by buildDialog, whose OK button finishes the activity, and it
 * still goes on to build the list. Eight SubjectData entries (URL plus label) are handed to
 * ItemsAdapter. AudienceNetworkAds is initialized before an FBNativeAdAdapter wrapping
 * ItemsAdapter is built and set as the RecyclerView's adapter.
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

public class Chapter17 extends AppCompatActivity {

    //Declare RecyclerView
    private RecyclerView mRecyclerView;
    //Declare adapter
    private ItemsAdapter itemsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog is non-blocking: onCreate continues and attaches the list while the dialog
        // waits for OK.
        if(!isConnected(Chapter17.this)) Chapter17.this.buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //Fill images urls
        ArrayList<SubjectData> subjectData = new ArrayList<>();
        // Seven chapter images are added, labelled 98Abp through 104Abp in order, and each becomes
        // one row in that order.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-n98BYm28e0g/Xj2-j2sSwuI/AAAAAAAATwU/nKkZksMUiOU_mf2HDKyP99jAxvMD0MXQgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_98.jpg","98Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-GTPg7HWKHQ4/Xj2-j34F5QI/AAAAAAAATwY/keDj1XvO99UPX9l5f9uJSG2wUyqRMqADgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_99.jpg","99Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-4RDXdalTIL8/Xj275BHwKoI/AAAAAAAATac/brLGNBihthA-5gKogdYqaWVf5w3y8BBuwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_100.jpg","100Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ci1d8g15NmM/Xj276aQjyII/AAAAAAAATa0/HOnRbTuUWlAADYa5hFOUpKEZnaGEVe1WQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_101.jpg","101Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-qbfV4ekVJHs/Xj276kwT__I/AAAAAAAATa4/WFAxa-0OWT4EhGAvE0Irr6-2QpIF6tF1ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_102.jpg","102Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-a7KOf5RHdgM/Xj277dy--bI/AAAAAAAATa8/2akQcCmVF7QKyimV29EV9meyw5dOrEIWQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_103.jpg","103Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-FP1Xy4q5e6w/Xj279mZjnyI/AAAAAAAATbM/mFxFz6R9pZ0IYGZRy2ImUNpY0TKXmToVwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_104.jpg","104Abp"));
        // The howtobuy entry, identical across the chapter screens, is appended last so it always
        // closes the list.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        //Initialize RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);

        //Initialize LinearLayoutManager and set Layout
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A LinearLayoutManager gives the RecyclerView a single vertical column; without a layout
        // manager no rows would be laid out.
        mRecyclerView.setLayoutManager(manager);

        //Prepare ItemsAdapter
        itemsAdapter = new ItemsAdapter(this, subjectData);

        //Implement Facebook Ads Native Advance
        AudienceNetworkAds.initialize(this);

        // Only this wrapper is set on the RecyclerView, so every row passes through it. It
        // combines the fb_native placement id string, itemsAdapter and an interval of 2; it is
        // built after AudienceNetworkAds.initialize runs.
        FBNativeAdAdapter adapter = FBNativeAdAdapter
                .Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Gets the ConnectivityManager from the given context. Returns false if the active network is
     * missing or neither connected nor connecting. Otherwise the result depends only on Wi-Fi and
     * mobile: true if either is connected or connecting. For example, with Wi-Fi connecting and
     * mobile null, the result is true.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // This branch runs only when an active network exists; the type checks inside it decide
        // the final result.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        else return false;

    }
    /**
     * Creates the dialog builder without showing it. The title is a literal string, the message
     * comes from the text resource, and the single OK button closes the activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() ends this activity rather than only dismissing the dialog.
                finish();
            }
        });
        return builder;
    }
}
