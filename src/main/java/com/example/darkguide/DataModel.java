/*
 * Carries the remote settings read from the Firebase "data" node: AdMob and Facebook ad unit IDs,
 * the rating and skip-steps flags, click limits, a duration and the mediation switch. SplashScreen
 * fills it through snapshot.getValue and copies each value into the static Utils fields, which the
 * screens then read.
 */
package com.example.darkguide;

public class DataModel {

    private String banner_admob;
    private String interstitial_admob;
    private String banner_fb;
    private String interstitial_fb;
    private boolean rating;
    private String native_admob;
    private String native_fb;
    private boolean ignoreSteps;

    private int InterstitialMaxClick;
    private int BannerMaxClick;
    private int InterstitialDuration;
    /**
     * The screens compare this with 1: at 1 they use Facebook ads instead of the AdMob controller.
     */
    private int isMediation;

    /**
     * Parameter order differs from field order: the two native IDs come before rating and
     * ignoreSteps, so positional calls must follow this list.
     */
    public DataModel(String banner_admob, String interstitial_admob, String banner_fb, String interstitial_fb, String native_admob, String native_fb, boolean rating, boolean ignoreSteps, int interstitialMaxClick, int bannerMaxClick, int interstitialDuration, int isMediation) {
        this.banner_admob = banner_admob;
        this.interstitial_admob = interstitial_admob;
        this.banner_fb = banner_fb;
        this.interstitial_fb = interstitial_fb;
        this.rating = rating;
        this.native_admob = native_admob;
        this.native_fb = native_fb;
        this.ignoreSteps = ignoreSteps;
        InterstitialMaxClick = interstitialMaxClick;
        BannerMaxClick = bannerMaxClick;
        InterstitialDuration = interstitialDuration;
        this.isMediation = isMediation;
    }

    /**
     * Firebase's class mapping needs a public no-argument constructor to create the object before
     * filling it.
     */
    public DataModel() {
    }

    public int getInterstitialMaxClick() {
        return InterstitialMaxClick;
    }

    public int getBannerMaxClick() {
        return BannerMaxClick;
    }

    public int getInterstitialDuration() {
        return InterstitialDuration;
    }

    public int getIsMediation() {
        return isMediation;
    }

    public boolean isIgnoreSteps() {
        return ignoreSteps;
    }

    public String getNative_fb() {
        return native_fb;
    }

    public String getNative_admob() {
        return native_admob;
    }

    public String getBanner_admob() {
        return banner_admob;
    }

    public String getInterstitial_admob() {
        return interstitial_admob;
    }

    public String getBanner_fb() {
        return banner_fb;
    }

    public String getInterstitial_fb() {
        return interstitial_fb;
    }

    public boolean isRating() {
        return rating;
    }
}
