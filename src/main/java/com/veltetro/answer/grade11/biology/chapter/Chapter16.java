/*
 * Presents one chapter as a scrolling vertical list of answer images mixed with native ad rows.
 * onCreate calls isConnected; when that returns false it shows the dialog from buildDialog, whose
 * OK button ends the activity, and it continues setting up the list regardless. Seven SubjectData
 * entries, each an image URL with a label, go to ItemsAdapter. The Audience Network SDK is then
 * initialized and an FBNativeAdAdapter wrapping ItemsAdapter is installed on the RecyclerView.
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

public class Chapter16 extends AppCompatActivity {

    //Declare RecyclerView
    private RecyclerView mRecyclerView;
    //Declare adapter
    private ItemsAdapter itemsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // show() returns immediately, so the list below is still built behind the dialog.
        if(!isConnected(Chapter16.this)) Chapter16.this.buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        //Fill images urls
        ArrayList<SubjectData> subjectData = new ArrayList<>();
        // The six chapter images use labels 92Abp through 97Abp in ascending order, and rows
        // follow insertion order.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ROFJe8pBEn8/Xj2-hY52erI/AAAAAAAATv8/BbfoSJ3n-NY6M0cNv7HlfM6NEIuf7rfcwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_92.jpg","92Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-AEoTl0NR1PY/Xj2-iLuJ63I/AAAAAAAATwA/MFnMUmQfQpQOqxE4l_ZLpq3gNOnBcqwOACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_93.jpg","93Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-05VGClStvMs/Xj2-iX9iXUI/AAAAAAAATwE/Zf19B2cKhwQkA8WSkcYlUjn4PVPwuIQ2ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_94.jpg","94Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-Dl3WpF7iqVs/Xj2-iv7FRzI/AAAAAAAATwI/jeiKLvpgayET1HXovU5w6Wng3qIFYPNTACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_95.jpg","95Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-813Gl5r87iI/Xj2-jPY83pI/AAAAAAAATwM/-eJm3AtnfkkIuIMf0QJTb0JxE19EZK62ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_96.jpg","96Abp"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-Hl20p2S5d_c/Xj2-jaD4WSI/AAAAAAAATwQ/a7obGLLDkng29RiwAcA8jb1RErBKNgmMACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_97.jpg","97Abp"));
        // The shared howtobuy entry is appended after the chapter images, so it stays last.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        //Initialize RecyclerView
        mRecyclerView = findViewById(R.id.recycler_view);

        //Initialize LinearLayoutManager and set Layout
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // This attaches a LinearLayoutManager so the RecyclerView lays out its rows in one
        // vertical column.
        mRecyclerView.setLayoutManager(manager);

        //Prepare ItemsAdapter
        itemsAdapter = new ItemsAdapter(this, subjectData);

        //Implement Facebook Ads Native Advance
        AudienceNetworkAds.initialize(this);

        // The RecyclerView displays rows through this wrapper, not itemsAdapter directly. The
        // wrapper is built from the fb_native placement id resource, itemsAdapter and an interval
        // of 2, so any change to the rows must go through this pairing.
        FBNativeAdAdapter adapter = FBNativeAdAdapter
                .Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns false when there is no active network or it is neither connected nor connecting.
     * Otherwise it returns true only if Wi-Fi or mobile is connected or connecting, so an active
     * network of some other type alone yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Each NetworkInfo is null-checked first, because getNetworkInfo can return null for a
            // type the device lacks.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        else return false;

    }
    /**
     * Returns the configured builder so onCreate can show it. The title is a fixed literal, and
     * the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends this activity when OK is tapped.
                finish();
            }
        });
        return builder;
    }
}
