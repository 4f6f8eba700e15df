// Stand-in for the Audience Network SDK's MediaView: not the SDK, an ad service that is not rebuilt
// here. A stand-in ad has no media, so it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
