package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK: renders a native ad as a plain light-blue
 * placeholder view.
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        View view = new View(context);
        view.setBackgroundColor(0xFFBBDEFB);
        return view;
    }
}
