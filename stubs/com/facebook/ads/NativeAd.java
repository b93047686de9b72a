package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook Audience Network SDK: a native ad. A load reports it loaded at once;
 * NativeAdView.render draws its placeholder.
 */
public class NativeAd implements Ad {

    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        Log.i(AdView.TAG, "native ad loaded for " + placementId);
        config.listener.onAdLoaded(this);
    }
}
