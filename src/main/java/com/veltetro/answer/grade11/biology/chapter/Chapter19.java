/*
 * Builds the same chapter screen as Chapter18, with the same ten hard-coded entries: an offline
 * check, then a RecyclerView whose item adapter is wrapped by the native-ad adapter. When
 * isConnected returns false, the dialog from buildDialog is shown, and its Ok button ends the
 * activity. The list is built whether or not the dialog appears.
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

public class Chapter19 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Only passed to the ad wrapper; the RecyclerView never holds it directly.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.chapter_main);

        // The dialog is non-blocking, so setup continues below whether or not it is shown.
        if(!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in the order added: nine pages, then howtobuy at the end, for ten list
        // items.
        List<SubjectData> subjectDataList = new ArrayList<>();
        SubjectData subject = new SubjectData("https://1.bp.blogspot.com/-550PnBtO0ys/Xj27-FDAMzI/AAAAAAAATbQ/LznUMYpHf2AYf5PgtvWZS4EFXsBYbgoZwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_105.jpg","105Abp");
        SubjectData subject1 = new SubjectData("https://1.bp.blogspot.com/-kdJe1I3m9aQ/Xj27-R_5XzI/AAAAAAAATbU/fVBG7XG6amsS56wXwQrTzXnVj2u_7SnlgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_106.jpg","106Abp");
        SubjectData subject2 = new SubjectData("https://1.bp.blogspot.com/-OpO9BTWbXkI/Xj28AwlyVpI/AAAAAAAATbk/Vvb2eqiG3T8cAMm9R_d-2qmLjfM6AhJ3ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_107.jpg","107Abp");
        SubjectData subject3 = new SubjectData("https://1.bp.blogspot.com/-pwWUi3gS5Ew/Xj28BaQc0uI/AAAAAAAATbo/RwMNt7TrPfwUbnAzTk1VzCKSF26FH8XYACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_108.jpg","108Abp");
        SubjectData subject4 = new SubjectData("https://1.bp.blogspot.com/-TRgG-6yKF_I/Xj28CBTUYcI/AAAAAAAATbs/vtUPgIjqnvQRinOH9zfReE3C-A_K0fzPwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_109.jpg","109Abp");
        SubjectData subject5 = new SubjectData("https://1.bp.blogspot.com/-8eB1tIS758s/Xj28EU_kOQI/AAAAAAAATcE/4c7bYMvpeWM7nJBeHV3WcoN1BLAT7eQzQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_110.jpg","110Abp");
        SubjectData subject6 = new SubjectData("https://1.bp.blogspot.com/-M_tOkstANAU/Xj28FXzwacI/AAAAAAAATcA/l5rSYwVlYZctrj2TXx8Y11N9huuTBna8QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_111.jpg","111Abp");
        SubjectData subject7 = new SubjectData("https://1.bp.blogspot.com/-6AXbWr3dqBQ/Xj28HQKbfQI/AAAAAAAATcY/VwSTvqnXB3AuBINeNxEuhDBNaq5aLgSigCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_112.jpg","112Abp");
        SubjectData subject8 = new SubjectData("https://1.bp.blogspot.com/-FJwiHlHZbOo/Xj28HSOX37I/AAAAAAAATcU/bTvRXti2HLMiYORdazRcRALC_GMWdPuewCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_113.jpg","113Abp");
        SubjectData subjectBuy = new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy");

        subjectDataList.add(subject);
        subjectDataList.add(subject1);
        subjectDataList.add(subject2);
        subjectDataList.add(subject3);
        subjectDataList.add(subject4);
        subjectDataList.add(subject5);
        subjectDataList.add(subject6);
        subjectDataList.add(subject7);
        subjectDataList.add(subject8);
        subjectDataList.add(subjectBuy);

        // Valid only after the chapter_main layout is set above; before that, findViewById would
        // find no view.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDataList);

        // SDK initialization comes before the ad wrapper is created.
        AudienceNetworkAds.initialize(this);

        // Wraps itemsAdapter with the placement id from the fb_native resource and an ad interval
        // of 2; the wrapper, not itemsAdapter, becomes the RecyclerView's adapter.
        FBNativeAdAdapter adAdapter  = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adAdapter);
    }

    /**
     * The active network must be connected or connecting, and then Wi-Fi or mobile must be too. A
     * connection carried only by some other transport returns false, and so does no active
     * network.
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
     * Only configures the dialog; show() is left to the caller. The title is fixed text and the
     * message comes from the text string resource. Pressing Ok finishes this activity.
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
