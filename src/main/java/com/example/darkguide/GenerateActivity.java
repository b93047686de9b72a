package com.example.darkguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * onCreate picks the banner network once. AdMob goes through the shared SplashScreen.adsController
 * while it is built, its interstitial click limit is not reached and isMediation is not 1.
 * Otherwise a Facebook banner and interstitial are used.
 */
public class GenerateActivity extends AppCompatActivity {

    private RelativeLayout bannerLayout;
    private InterstitialAd interstitialFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
        WelcomeActivity.showLoading(this);
        bannerLayout = findViewById(R.id.banner_layout);
        showFacebookNative();
        // The banner choice uses the interstitial click limit, not the banner one. adsController is
        // null when Android restores the app straight into this screen, without SplashScreen.
        if (SplashScreen.adsController != null && !SplashScreen.adsController.isInterstitialClickLimited() && Utils.isMediation!= 1) {
            bannerLayout.removeAllViews();
            SplashScreen.adsController.showBanner(bannerLayout);
        } else {
            showFacebook();
        }
    }

    private void showFacebook() {

        AdView adView = new AdView(this, Utils.banner_fb, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.banner_layout);
        adContainer.addView(adView);
        adView.loadAd();

        // interstitialFB is only created here, so it stays null when onCreate took the AdMob path.
        interstitialFB = new InterstitialAd(GenerateActivity.this, Utils.interstitial_fb);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after each dismissal so the next button press has an ad ready.
                interstitialFB.loadAd();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialFB.loadAd(
                interstitialFB.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public void button_right(View view) {
        // The next screen is started before any interstitial is shown.
        startActivity(new Intent(this, SuccessActivity.class));
        // The condition is checked again here. If the limit is reached after onCreate chose AdMob,
        // this branch finds interstitialFB null and shows nothing.
        if (SplashScreen.adsController != null && !SplashScreen.adsController.isInterstitialClickLimited() && Utils.isMediation != 1) {
            SplashScreen.adsController.showInterstitial(view, 1);
            bannerLayout.removeAllViews();
        } else {
            if (interstitialFB != null && interstitialFB.isAdLoaded()) {
                interstitialFB.show();
            }
        }
    }


    private void showFacebookNative() {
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
                View adView = NativeAdView.render(GenerateActivity.this, nativeAd);
                LinearLayout nativeAdContainer =  findViewById(R.id.native_ad_container);
                // Height 800 is in pixels, not dp.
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
}
