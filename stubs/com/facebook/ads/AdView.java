package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Facebook Audience Network SDK: a banner. It serves no ad; it is a plain grey
 * bar of the banner's height, standing for the placement it was made with.
 */
public class AdView extends View implements Ad {

    static final String TAG = "FacebookAds";

    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(0xFFB0BEC5);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * density)));
    }

    public void loadAd() {
        Log.i(TAG, "banner placeholder for " + placementId);
    }
}
