/*
 * Lists four guide steps and opens ContentActivity for the one tapped, with ads along the way.
 * onCreate may show a rating dialog, builds its own AdsController from the Utils ad settings and
 * picks AdMob or Facebook for the banner once; each step tap then launches the entry and, for
 * steps one and three, tries an interstitial through the same test rechecked at tap time. The
 * Facebook interstitial lives in interstitialFB, created by showFacebook and reloaded after each
 * dismissal so a later tap can show it.
 */
package com.example.darkguide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import java.util.ArrayList;

import me.naiimab.admobinvalidclick.library.AdsController;

public class StepsActivity extends AppCompatActivity {

    /**
     * Built per instance in onCreate rather than taken from SplashScreen, so it is never null when
     * the step handlers use it.
     */
    private AdsController adsController;
    private RelativeLayout bannerLayout;
    /**
     * Null until showFacebook runs; startActivity(int, View, boolean) treats null as the signal to
     * create it.
     */
    private InterstitialAd interstitialFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);
        WelcomeActivity.showLoading(this);
        if (Utils.RATE) {
            if (!Utils.isAlreadyShow) {
                showRateApp();
            }
        }

        ArrayList<String> bannerIds = new ArrayList<>();
        bannerIds.add(Utils.banner_admob);
        bannerIds.add(Utils.banner_admob);
        bannerIds.add(Utils.banner_admob);

        ArrayList<String> interstitialIds = new ArrayList<>();
        interstitialIds.add(Utils.interstitial_admob);
        interstitialIds.add(Utils.interstitial_admob);
        interstitialIds.add(Utils.interstitial_admob);

        adsController = new AdsController.Builder(this)
                .setLimitAdmobBannerClicks(true)
                .setBannerMaxClick(Utils.BannerMaxClick)
                .setBannerDuration(Utils.InterstitialDuration)
                .setLimitAdmobInterClicks(true)
                .setInterstitialMaxClick(Utils.InterstitialMaxClick)
                .setInterstitialDuration(Utils.InterstitialDuration)
                .setTestAds(false)
                .setBannerIDList(bannerIds)
                .setInterstitialIDList(interstitialIds)
                .setLoadingTimer(10)
                .setShowProgressBar(true)
                .setAutoMoveActivities(true)
                .build();

        bannerLayout = findViewById(R.id.banner_layout);
        showFacebookNative();
        // The banner network is chosen by the interstitial click limit: when AdMob interstitials
        // are limited or isMediation is 1, the Facebook banner and interstitial load instead.
        if (!adsController.isInterstitialClickLimited() && Utils.isMediation != 1) {
            adsController.showBanner(bannerLayout);
        } else {
            showFacebook();
        }
    }

    private void showFacebookNative() {
        NativeAd nativeAd = new NativeAd(this, Utils.native_fb );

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
                View adView = NativeAdView.render(StepsActivity.this, nativeAd);
                LinearLayout nativeAdContainer =  findViewById(R.id.native_ad_container);
                // 800 is in pixels, so the ad's physical height depends on screen density.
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

    private void showFacebook() {

        // Goes into the same banner_layout the AdMob banner would use; the Facebook banner is 50
        // dp tall.
        AdView adView = new AdView(this, Utils.banner_fb, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.banner_layout);
        adContainer.addView(adView);
        adView.loadAd();

        interstitialFB = new InterstitialAd(StepsActivity.this, Utils.interstitial_fb);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal keeps an ad ready, since each loaded Facebook
                // interstitial can be shown only once.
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

    /**
     * Steps one and three show an interstitial along with their entry; steps two and four open
     * only the entry.
     */
    public void buttonStepOne(View view) {
        startActivity(0, view, true);
    }

    public void buttonStepTwo(View view) {
        startActivity(1, view, false);
    }

    public void buttonStepThree(View view) {
        startActivity(2, view, true);
    }

    public void buttonStepFour(View view) {
        startActivity(3, view, false);
    }

    /**
     * Overloads Activity.startActivity by its extra parameters; position is the ContentActivity
     * index, 0 for the first step.
     */
    private void startActivity(int position, View view, boolean isOpenAds) {
        Intent intent = new Intent(StepsActivity.this, ContentActivity.class);
        intent.putExtra(ContentActivity.KEY_EXTRA, position);
        // The entry starts first, so the interstitial appears over the move to ContentActivity.
        startActivity(intent);
        if (!isOpenAds) {
            return;
        }
        // A limit reached after onCreate switches this tap to the Facebook branch.
        if (!adsController.isInterstitialClickLimited() && Utils.isMediation != 1) {
            adsController.showInterstitial(view, 1);
        } else {
            // If onCreate chose AdMob, interstitialFB is still null: this tap shows nothing and
            // only loads the Facebook ads, so a later tap with ads, say step three after step one,
            // can show one. An ad still loading is skipped, not waited for.
            if (interstitialFB != null) {
                if (interstitialFB.isAdLoaded()) {
                    interstitialFB.show();
                }
            } else {
                showFacebook();
            }
        }
    }

    private void showRateApp() {
        Dialog dialog_rate = new Dialog(this);
        dialog_rate.setCancelable(true);
        // getWindow can return null for a dialog; the transparent background lets the dialog_rate
        // layout's own shape show.
        if (dialog_rate.getWindow() != null) {
            dialog_rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog_rate.setContentView(R.layout.dialog_rate);
        dialog_rate.findViewById(R.id.text_view_rate_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_rate.isShowing()) {
                    dialog_rate.dismiss();
                }
                // Opens this app's Play Store page by package name; with no app to handle the
                // link, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        dialog_rate.findViewById(R.id.text_view_rate_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog_rate.isShowing()) {
                    dialog_rate.dismiss();
                }
            }
        });
        dialog_rate.show();
    }
}
