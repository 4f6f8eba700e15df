/*
 * Shows a screen holding a vertical list of image entries built from address and label pairs,
 * wrapped in a native ad adapter with an interval of 2. onCreate checks connectivity through
 * isConnected and, if offline, shows the dialog from buildDialog, whose Ok button finishes the
 * activity. The list has six entries: five numbered pages followed by the howtobuy entry.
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

public class Chapter1 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog appears without stopping onCreate, and only its Ok button calls finish.
        // AlertDialog is cancelable by default, so dismissing it some other way leaves the screen
        // open with its list.
        if(!isConnected(Chapter1.this)) buildDialog(Chapter1.this).show();
        else {

            setContentView(R.layout.chapter_main);
        }

        ArrayList<SubjectData> list = new ArrayList<>();

        // Entries are shown in insertion order, so the numbered pages come first and howtobuy
        // comes last.
        list.add(new SubjectData("https://1.bp.blogspot.com/-Vk_SC8qMW2Q/Xj29sKgH6jI/AAAAAAAATo4/ekP0au65K48tWhr8GqUmcVop7tQ4fJiQgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_3.jpg", "3Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-Sxj8CALYiYE/Xj292jRMRxI/AAAAAAAATqI/eqPoZk22Su4QViLAyjwuaR6sfCZf7CWSACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_4.jpg", "4Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-NPzXk3Toi0c/Xj2-C8JhD7I/AAAAAAAATro/LZ3HoeoUCq89RiiatbZ8SIf4Dx9KScoEwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_5.jpg", "5Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-qAzosH86xVE/Xj2-MOojHAI/AAAAAAAATs8/Kae-aY6PAAs0xMpyepftC6up8j00V9O7ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_6.jpg", "6Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-Ib9a10GgVYI/Xj2-Whwf3DI/AAAAAAAATuQ/eHHdcvBlwxwGBCzmdUG93PwBF1FweVkhACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_7.jpg", "7Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // This lookup must follow setContentView; otherwise it returns null and the layout manager
        // call fails.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemsAdapter = new ItemsAdapter(this, list);

        // The ads SDK is initialized before the native ad adapter that depends on it is built.
        AudienceNetworkAds.initialize(this);
        // The interval passed here is 2, applied over the six entries held by itemsAdapter; the
        // RecyclerView receives only this wrapper.
        FBNativeAdAdapter FBNativeAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native),
                itemsAdapter).adItemInterval(2).build();

        mRecyclerView.setAdapter(FBNativeAdapter);
    }

    /**
     * With no active network, netInfo is null and the result is false without querying the
     * individual network types. Otherwise Wi-Fi or mobile must itself be connected or connecting
     * for the result to be true.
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
    /**
     * Returns the builder without showing it; onCreate calls show() on the result. The title is a
     * hard-coded string, and the message comes from the text string resource.
     */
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
