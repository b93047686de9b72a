/*
 * Runs the first guide screen: it may open a rate dialog, loads a Facebook native ad, and fills
 * the banner slot either through SplashScreen's shared ads controller or with a Facebook banner
 * plus a preloaded Facebook interstitial. The same three-part test (controller built, interstitial
 * click limit not reached, isMediation not 1) runs in onCreate and again in button_right, where it
 * picks which interstitial to show after GenderActivity starts. interstitialFB is created only on
 * the Facebook path. showLoading is a static helper that the other screens call with themselves as
 * the context.
 */
package com.example.darkguide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity {


    /**
     * Built only by showFacebook, so it stays null whenever onCreate took the controller path.
     */
    private InterstitialAd interstitialFB;
    /**
     * Holds either the controller's banner or the Facebook AdView, depending on the path onCreate
     * chose.
     */
    private RelativeLayout bannerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // This runs on every creation of the activity, so with RATE true the dialog can show again
        // when the screen is recreated, for example on rotation.
        if(Utils.RATE){
            showRateApp();
        }

        bannerLayout = findViewById(R.id.banner_layout);

        // The native ad is requested on both banner paths below. Its result lands in
        // native_ad_container whenever the load finishes.
        showFacebookNative();

        // The controller path applies only while the controller is built (not when Android restores
        // the app straight into this screen), its interstitial click limit is not reached and
        // isMediation is not 1. Otherwise the Facebook banner is added and an interstitial is
        // preloaded.
        if(SplashScreen.adsController != null && !SplashScreen.adsController.isInterstitialClickLimited() && Utils.isMediation != 1)
            SplashScreen.adsController.showBanner(bannerLayout);
        else
            showFacebook();
    }

    public void button_right(View view) {
        // startActivity only queues the next screen, so the ad code below still runs during this
        // click.
        startActivity(new Intent(WelcomeActivity.this, GenderActivity.class));

        // The test is evaluated again here and can give a different answer from onCreate's. For
        // example, if the click limit is reached after a controller banner was shown, the else
        // branch runs with interstitialFB still null, and the click only navigates.
        if(SplashScreen.adsController != null && !SplashScreen.adsController.isInterstitialClickLimited() && Utils.isMediation != 1) {
            SplashScreen.adsController.showInterstitial(view, 1);
            // Once this path has run, this screen does not put a banner back.
            bannerLayout.removeAllViews();
        }else {
            // isAdLoaded is false until a request completes, so a click that comes too early shows
            // nothing.
            if(interstitialFB!= null && interstitialFB.isAdLoaded())
                interstitialFB.show();
        }
    }

    private void showFacebook(){
        // A banner 50 dp tall. It is attached to the layout before loadAd, so it holds its place
        // while loading.
        AdView adView = new AdView(this, Utils.banner_fb, AdSize.BANNER_HEIGHT_50);
        RelativeLayout relativeLayout = findViewById(R.id.banner_layout);
        relativeLayout.addView(adView);
        adView.loadAd();

        // Stored in the field so that button_right and the dismissal callback use the same
        // instance.
        interstitialFB = new InterstitialAd(this, Utils.interstitial_fb);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requests the next interstitial after each one closes, so a later click can show
                // a fresh ad. Failed loads reach the empty onError and are not retried.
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        };
        interstitialFB.loadAd(interstitialFB.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    private void showRateApp() {

        // Set before the dialog is built, so it becomes true whatever the user chooses.
        Utils.isAlreadyShow = true;

        final Dialog dialog_rate = new Dialog(this);
        dialog_rate.setCancelable(true);
        if (dialog_rate.getWindow() != null) {
            // Replaces the window's default background with a transparent one, so only what the
            // dialog_rate layout draws is visible.
            dialog_rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog_rate.setContentView(R.layout.dialog_rate);

        dialog_rate.findViewById(R.id.text_view_rate_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the store page opens, so it is not left on this
                // screen.
                if (dialog_rate.isShowing()) {
                    dialog_rate.dismiss();
                }
                // Builds a Play Store details URL from this app's own package name and opens it
                // with ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        dialog_rate.findViewById(R.id.text_view_rate_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_rate.isShowing())
                    dialog_rate.dismiss();
            }
        });
        dialog_rate.show();
    }

    private void showFacebookNative() {
        final NativeAd  nativeAd = new NativeAd(this, Utils.native_fb);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Uses the SDK's default native template. The container must be a LinearLayout for
                // the findViewById result to be assigned here.
                View adview = NativeAdView.render(WelcomeActivity.this, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                // The height of 800 is in pixels, not dp, so the ad's on-screen size varies with
                // screen density. native_ad_container must be a LinearLayout.
                nativeAdContainer.addView(adview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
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

    /**
     * Takes a screen (an activity that is a LifecycleOwner, as AppCompatActivity is); the dialog is
     * dismissed when the screen is destroyed, so it never outlives the screen's window.
     */
    public static void showLoading(Context c) {
        // SHOW LOADING
        final Dialog dialog_loading = new Dialog(c);
        dialog_loading.setContentView(R.layout.dialog_loading);
        if (dialog_loading.getWindow() != null) {
            dialog_loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The user cannot close it. Only the delayed task below, or the screen's destruction,
        // dismisses it.
        dialog_loading.setCancelable(false);
        // The dialog is shown before the cast below, so a context that is not a LifecycleOwner
        // throws ClassCastException while the dialog is already on screen.
        dialog_loading.show();
        ((LifecycleOwner) c).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Any other event, such as a pause or stop, leaves the dialog showing.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog_loading.dismiss();
                }
            }
        });

        // The Handler binds to the calling thread's Looper, so showLoading must run on a thread
        // that has one, such as the main thread. TimerTask is used here only as a Runnable.
        // time_loading is read in seconds and turned into milliseconds, so a value of 3 gives a
        // delay of 3000 ms.
        new Handler().postDelayed(new TimerTask() {
            @Override
            public void run() {
                // Runs even if the screen was destroyed first, in which case the observer has
                // already dismissed the dialog.
                dialog_loading.dismiss();
            }
        }, c.getResources().getInteger(R.integer.time_loading) * 1000);
    }
}
