/*
 * A Builder collects ad settings through chained setters, and build() hands that same Builder to
 * the controller, which later reads its activity, ID lists and interstitial limits from it;
 * showBanner adds a bar 50 dp tall across the given layout's width, and showInterstitial does
 * nothing but log the interstitial IDs and the count.
 */
package me.naiimab.admobinvalidclick.library;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for the AdMob click-limiting ads controller (not served by any registry reachable
 * here). It keeps the settings it is built with and serves no ad: the banner is a plain grey-green
 * bar and an interstitial is only logged, so no click is ever counted.
 */
public class AdsController {

    private static final String TAG = "AdsController";

    private final Builder settings;
    /**
     * No ad is served, so no interstitial click is counted.
     */
    private final int interstitialClicks = 0;

    private AdsController(Builder settings) {
        this.settings = settings;
    }

    public boolean isInterstitialClickLimited() {
        return settings.limitInterClicks && interstitialClicks >= settings.interstitialMaxClick;
    }

    public void showBanner(ViewGroup layout) {
        Log.i(TAG, "banner placeholder for " + settings.bannerIds);
        View banner = new View(settings.activity);
        banner.setBackgroundColor(0xFFC5E1A5);
        float density = settings.activity.getResources().getDisplayMetrics().density;
        layout.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(50 * density)));
    }

    public void showInterstitial(View view, int count) {
        Log.i(TAG, "no interstitial served for " + settings.interstitialIds + " (" + count + ")");
    }

    public static class Builder {

        private final Activity activity;
        private boolean limitBannerClicks, limitInterClicks, testAds, showProgressBar, autoMoveActivities;
        private int bannerMaxClick, bannerDuration, interstitialMaxClick, interstitialDuration, loadingTimer;
        private ArrayList<String> bannerIds, interstitialIds;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLimitAdmobBannerClicks(boolean limit) {
            limitBannerClicks = limit;
            return this;
        }

        public Builder setBannerMaxClick(int max) {
            bannerMaxClick = max;
            return this;
        }

        public Builder setBannerDuration(int duration) {
            bannerDuration = duration;
            return this;
        }

        public Builder setLimitAdmobInterClicks(boolean limit) {
            limitInterClicks = limit;
            return this;
        }

        public Builder setInterstitialMaxClick(int max) {
            interstitialMaxClick = max;
            return this;
        }

        public Builder setInterstitialDuration(int duration) {
            interstitialDuration = duration;
            return this;
        }

        public Builder setTestAds(boolean test) {
            testAds = test;
            return this;
        }

        public Builder setBannerIDList(ArrayList<String> ids) {
            bannerIds = ids;
            return this;
        }

        public Builder setInterstitialIDList(ArrayList<String> ids) {
            interstitialIds = ids;
            return this;
        }

        public Builder setLoadingTimer(int seconds) {
            loadingTimer = seconds;
            return this;
        }

        public Builder setShowProgressBar(boolean show) {
            showProgressBar = show;
            return this;
        }

        public Builder setAutoMoveActivities(boolean autoMove) {
            autoMoveActivities = autoMove;
            return this;
        }

        public AdsController build() {
            return new AdsController(this);
        }
    }
}
