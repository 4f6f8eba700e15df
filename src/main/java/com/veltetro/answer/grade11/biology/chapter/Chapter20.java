/*
 * Builds a chapter screen listing six page entries and the howtobuy entry in a vertical
 * RecyclerView, with the item adapter wrapped by the native-ad adapter. onCreate first checks
 * connectivity via isConnected and, if offline, shows the buildDialog prompt. Its Ok button closes
 * the activity. The list is built and attached regardless of the result.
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

public class Chapter20 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Given to the ad wrapper only, never set on the RecyclerView itself.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.chapter_main);

        // The dialog does not block, so the list is still built behind it when offline.
        if(!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Seven items, in the order added: six page entries, then howtobuy last. Adding or
        // removing pages means editing both the constructors and the add calls.
        List<SubjectData> subjectDataList = new ArrayList<>();
        SubjectData subject = new SubjectData("https://1.bp.blogspot.com/-GCBEraDrQJ4/Xj28HiwF58I/AAAAAAAATcc/STNleTNY0CsNRfSHcmWFmJYZ1j9bLsWtQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_114.jpg","114Abp");
        SubjectData subject1 = new SubjectData("https://1.bp.blogspot.com/-B3TGlcGh_JM/Xj28JdRBCLI/AAAAAAAATcs/4HcQ1YjIDrUlHh-Ljt4vJWbcN_dq8DzaACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_115.jpg","115Abp");
        SubjectData subject2 = new SubjectData("https://1.bp.blogspot.com/-3eBx5C0wKhE/Xj28J0WJYsI/AAAAAAAATcw/7pD83ILys_En79sXxVX9TeF_eiY2CkkGgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_116.jpg","116Abp");
        SubjectData subject3 = new SubjectData("https://1.bp.blogspot.com/-xonFpLV49UM/Xj28KRz0DMI/AAAAAAAATc0/IAGm_4nV2oAxW4WmJR2aaiZG06rVQuKKQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_117.jpg","117Abp");
        SubjectData subject4 = new SubjectData("https://1.bp.blogspot.com/-hDN_UyjWCwo/Xj28MkqPcSI/AAAAAAAATdE/zUcdBHIlst0hd8DZkrdaoA27bsqYnp9FwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_118.jpg","118Abp");
        SubjectData subject5 = new SubjectData("https://1.bp.blogspot.com/-v_50Hul-BQQ/Xj28M42YdYI/AAAAAAAATdI/jfqvxaMS20Y7plerCinGVSglKsBtPhJoACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_119%2Bcopy.jpg","119aAbp");
        SubjectData subjectBuy = new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy");

        subjectDataList.add(subject);
        subjectDataList.add(subject1);
        subjectDataList.add(subject2);
        subjectDataList.add(subject3);
        subjectDataList.add(subject4);
        subjectDataList.add(subject5);

        subjectDataList.add(subjectBuy);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDataList);

        // Initialization happens before the ad wrapper is created.
        AudienceNetworkAds.initialize(this);

        // Wraps itemsAdapter using the fb_native placement string and an interval of 2. The
        // RecyclerView holds the wrapper, so its adapter positions are not direct indexes into
        // subjectDataList.
        FBNativeAdAdapter adAdapter  = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adAdapter);
    }

    /**
     * True only when the active network is connected or connecting and Wi-Fi or mobile also
     * reports so. A null active network, or a link over some other transport alone, gives false.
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
     * Builds but does not show the dialog. Ok calls finish() on this activity whatever context was
     * passed. Cancelable is left at its default, so a back press leaves the screen open without a
     * network.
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
