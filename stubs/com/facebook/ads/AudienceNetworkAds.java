// Stand-in for the Audience Network SDK's AudienceNetworkAds: not the SDK, an ad service that is
// not rebuilt here. It only records that the app initialised the SDK.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static Context initializedApplication;

    public static void initialize(Context context) {
        initializedApplication = context.getApplicationContext();
    }

    public static boolean isInitialized(Context context) {
        return initializedApplication != null && initializedApplication == context.getApplicationContext();
    }
}
