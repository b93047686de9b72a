/*
 * Shows the activity_complete layout with the shared loading call, then requests one Facebook
 * native ad and, when it arrives, places it in native_ad_container; the right button moves on to
 * StepsActivity. The ad loads asynchronously, so the screen appears first, the ad is added later,
 * and a failed load leaves the container empty.
 */
package com.example.darkguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class CompleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        WelcomeActivity.showLoading(this);
        showFacebookNative();
    }

    private void showFacebookNative() {
        NativeAd nativeAd = new NativeAd(this, Utils.native_fb);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Runs only after a successful load; render builds the SDK's default native
                // template from the same nativeAd instance that was loaded.
                View adView = NativeAdView.render(CompleteActivity.this, nativeAd);
                LinearLayout nativeAdContainer =  findViewById(R.id.native_ad_container);
                // The height 800 is in raw pixels, as LayoutParams takes pixels, so the ad's
                // physical height changes with screen density.
                nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    public void button_right(View view) {
        startActivity(new Intent(this, StepsActivity.class));
    }
}
