/*
 * Builds a chapter screen with a shorter list: five page entries and the howtobuy entry, shown in
 * a vertical RecyclerView through the native-ad wrapper. onCreate checks the network with
 * isConnected and shows the buildDialog prompt when offline. The dialog's Ok finishes the
 * activity, but the list is set up either way.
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
import java.util.List;

public class Chapter2 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.chapter_main);

        // Setup below runs even while the offline dialog is showing.
        if(!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Six items in insertion order: five page entries, then howtobuy, which stays last.
        List<SubjectData> subjectDataList = new ArrayList<>();
        SubjectData subject = new SubjectData("https://1.bp.blogspot.com/-Vk_SC8qMW2Q/Xj29sKgH6jI/AAAAAAAATo4/ekP0au65K48tWhr8GqUmcVop7tQ4fJiQgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_3.jpg","3Abp");
        SubjectData subject1 = new SubjectData("https://1.bp.blogspot.com/-Sxj8CALYiYE/Xj292jRMRxI/AAAAAAAATqI/eqPoZk22Su4QViLAyjwuaR6sfCZf7CWSACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_4.jpg","4Abp");
        SubjectData subject2 = new SubjectData("https://1.bp.blogspot.com/-NPzXk3Toi0c/Xj2-C8JhD7I/AAAAAAAATro/LZ3HoeoUCq89RiiatbZ8SIf4Dx9KScoEwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_5.jpg","5Abp");
        SubjectData subject3 = new SubjectData("https://1.bp.blogspot.com/-qAzosH86xVE/Xj2-MOojHAI/AAAAAAAATs8/Kae-aY6PAAs0xMpyepftC6up8j00V9O7ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_6.jpg","6Abp");
        SubjectData subject4 = new SubjectData("https://1.bp.blogspot.com/-Ib9a10GgVYI/Xj2-Whwf3DI/AAAAAAAATuQ/eHHdcvBlwxwGBCzmdUG93PwBF1FweVkhACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_7.jpg","7Abp");
        SubjectData subjectBuy = new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy");


        subjectDataList.add(subject);
        subjectDataList.add(subject1);
        subjectDataList.add(subject2);
        subjectDataList.add(subject3);
        subjectDataList.add(subject4);

        subjectDataList.add(subjectBuy);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDataList);

        // Initialization runs before the ad wrapper below is built.
        AudienceNetworkAds.initialize(this);

        // The RecyclerView gets this wrapper around itemsAdapter, configured with the fb_native
        // string and an interval of 2, so its adapter positions may differ from list indexes.
        FBNativeAdAdapter adAdapter  = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adAdapter);
    }

    /**
     * Requires an active network that is connected or connecting, plus Wi-Fi or mobile doing the
     * same. No active network, or only another transport, yields false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting())
        {
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else{
            return false;
        }
    }
    /**
     * Returns the builder unshown; the caller calls show(). The Ok handler finishes this activity,
     * while a back press only closes the dialog, because cancelable stays at its default.
     */
    public AlertDialog.Builder buildDialog(Context context){
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        return builder;
    }
}
