// Stand-in for the Audience Network SDK's NativeAdListener: not the SDK, an ad service that is not
// rebuilt here.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
