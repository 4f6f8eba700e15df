/*
 * Shows a screen holding a vertical list of image entries, each made from an image address and a
 * short label. The adapter holding the list is wrapped in a native ad adapter with an interval of
 * 3. onCreate first checks connectivity through isConnected and shows the dialog from buildDialog
 * when offline, where pressing Ok ends the activity. The list holds thirteen entries: twelve
 * numbered pages, 57Abp through 68Abp, then howtobuy.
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

public class Chapter10 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not halt onCreate. Everything below still runs offline, and the
        // screen stays open until Ok calls finish or the dialog is otherwise dismissed.
        if(!isConnected(Chapter10.this)) buildDialog(Chapter10.this).show();
        else {

            setContentView(R.layout.chapter_main);
        }

        // The list is rebuilt on every onCreate, so a recreated activity, such as after a
        // configuration change, starts with a fresh copy.
        ArrayList<SubjectData> list = new ArrayList<>();

        // Entries keep their insertion order: the pages run in ascending number from 57Abp to
        // 68Abp, and the howtobuy entry is last.
        list.add(new SubjectData("https://1.bp.blogspot.com/-SmbThkNWDzE/Xj2-KFUA7zI/AAAAAAAATsk/lVVxg13e2hsnRL1yEP_6hBqvdu1M_wHJQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_57.jpg", "57Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-JHTE0yn6GZg/Xj2-KhD2LNI/AAAAAAAATss/xhFByyOok34BTAxcjSF4R31-USkQggtcwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_58.jpg", "58Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-l0EfcqERiss/Xj2-K__Q5zI/AAAAAAAATsw/9KzWNrQ3K0w0-epPDCkAjKaa-4byVkQCwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_59.jpg", "59Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/--cmDEn0yHw0/Xj2-NGEalbI/AAAAAAAATtE/CewMHH7j4XAfH0Y27gRzrh_e-oXVgKj9ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_60.jpg", "60Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-UHR1wK6fAVg/Xj2-N9og5lI/AAAAAAAATtI/zB07jUz90eEqdb49Cm5_cAnd5KJNMPexACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_61.jpg", "61Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-shMZts1n7oM/Xj2-PBYBbeI/AAAAAAAATtU/VDdqyXXS4lM3qS2Y0empoYndT0AB7iVfACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_62.jpg", "62Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-elkLJ96MUTY/Xj2-QODDXzI/AAAAAAAATtc/_lPiPyELOyY9pUxvW_0jf_U2cddqtHtOgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_63.jpg", "63Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-IFKRL1wgazE/Xj2-Qp-a9kI/AAAAAAAATtg/lYrlfY6sH0YLneEL3lspBALSR7tbEbbFgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_64.jpg", "64Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-AbWjt9anEMg/Xj2-R6w44hI/AAAAAAAATts/Mb4HlLixgQQnFI0JPtgKtovYsg4r8EDngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_65.jpg", "65Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-JwRS1XvAULw/Xj2-TqdYhII/AAAAAAAATt4/Q4oIyYC-Kg4BzqNWQuZTlQlO6d9tjUWRACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_66.jpg", "66Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-y2NaBBzSSMk/Xj2-Tv647wI/AAAAAAAATt0/nAVJsDMpMdQcgpprYGA4qQn22hv_7uUjgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_67.jpg", "67Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-M2qU7l4PwWY/Xj2-VHzPvoI/AAAAAAAATuE/Ol6hiSaHg6wCf6rPQe9WaghYMoC65lO7QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-03%2B16.43.06_68.jpg", "68Abp"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // The recycler_view lookup relies on setContentView having already run; before that it
        // would return null.
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // itemsAdapter is kept in a field, but it reaches the RecyclerView only through the ad
        // wrapper built below.
        itemsAdapter = new ItemsAdapter(this, list);

        // The SDK is initialized here, just before the native ad adapter is built from the
        // fb_native string resource.
        AudienceNetworkAds.initialize(this);
        // The interval is 3 here, over the thirteen entries held by itemsAdapter.
        FBNativeAdAdapter FBNativeAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native),
                itemsAdapter).adItemInterval(3).build();

        mRecyclerView.setAdapter(FBNativeAdapter);
    }

    /**
     * Returns true only when an active network exists and the Wi-Fi or mobile network is connected
     * or connecting. For example, no active network gives a null netInfo and returns false at
     * once.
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
            // Each per-type result is null-checked because getNetworkInfo returns null for a
            // network type the device does not support.
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }
    /**
     * Builds but does not show the dialog; the caller decides when to call show().
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // finish ends only this activity, and only once the Ok button is pressed.
                finish();
            }
        });

        return builder;
    }
}
