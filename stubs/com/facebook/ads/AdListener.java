// Stand-in for the Audience Network SDK's AdListener: not the SDK, an ad service that is not
// rebuilt here.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
