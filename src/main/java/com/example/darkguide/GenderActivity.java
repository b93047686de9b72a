/*
 * Shows the activity_gender layout with the shared loading call, loads one Facebook native ad into
 * native_ad_container, and moves on to SystemActivity from button_right. The ad loads
 * asynchronously, so its view is added only if onAdLoaded fires, after onCreate has returned.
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

public class GenderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        WelcomeActivity.showLoading(this);
        showFacebookNative();
    }

    private void showFacebookNative() {
        // The placement ID comes from Utils.native_fb, which SplashScreen copies from the Firebase
        // data before it launches its first screen.
        NativeAd nativeAd = new NativeAd(this, Utils.native_fb);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                View adView = NativeAdView.render(GenderActivity.this, nativeAd);
                LinearLayout nativeAdContainer =  findViewById(R.id.native_ad_container);
                // Each successful load adds one child; one load is requested per onCreate, and a
                // recreated activity starts from a fresh layout, so the container holds one ad.
                nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 800));

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Starts SystemActivity without finishing this one, so Back returns here.
     */
    public void button_right(View view) {
        startActivity(new Intent(this, SystemActivity.class));
    }
}
