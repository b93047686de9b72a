/*
 * Works like the other guide screens: it shows the shared loading dialog, requests a Facebook
 * native ad with the placement ID in Utils.native_fb, and renders it into native_ad_container once
 * loaded. button_right moves on to GenerateActivity. The ad request is asynchronous, so the screen
 * is usable before the ad appears, and it stays without one if loading fails.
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

public class SystemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);

        WelcomeActivity.showLoading(this);
        showFacebookNative();
    }

    private void showFacebookNative() {
        final NativeAd nativeAd = new NativeAd(this, Utils.native_fb);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The SDK's default native template builds the ad view. nativeAd can be used here
                // because it is a final local captured by the anonymous listener.
                View adview = NativeAdView.render(SystemActivity.this, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                // The view is added with full width and a fixed height of 800. It is added again
                // on each onAdLoaded call.
                nativeAdContainer.addView(adview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener travels inside the load config, so it has to be set here for the callbacks
        // above to fire.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Starts GenerateActivity and leaves this screen on the back stack.
     */
    public void button_right(View view) {
        startActivity(new Intent(SystemActivity.this, GenerateActivity.class));
    }
}
