// Stand-in for the Audience Network SDK's NativeAd: not the SDK, an ad service that is not rebuilt
// here. It serves no real ads: loadAd() answers on the main thread with an error until
// AudienceNetworkAds.initialize has been called, else with an ad that says it is a stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd implements Ad {

    private final Context context;
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean initialized = AudienceNetworkAds.isInitialized(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    listener.onError(NativeAd.this, new AdError());
                    return;
                }
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdBodyText() {
        return "Stand-in ad for placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /** Reports a click anywhere in view to the listener. */
    public void registerViewForInteraction(View view, MediaView mediaView) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                listener.onAdClicked(NativeAd.this);
            }
        });
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) registerViewForInteraction(group.getChildAt(i), mediaView);
        }
    }
}
