// Stand-in for the Audience Network SDK's AdError: not the SDK, an ad service that is not rebuilt
// here. The app reads nothing from it.
package com.facebook.ads;

public class AdError {
}
