// Stand-in for the Audience Network SDK's Ad: not the SDK, an ad service that is not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
