/*
 * Checks which banner and which interstitial each screen shows, depending on the settings
 * SplashScreen read and on whether its ads controller exists. Each test starts the app through
 * AppTestBase.start with changed settings, then opens screens directly and reads the result in two
 * places: the single child of the banner layout, and the log lines written under the FacebookAds
 * and AdsController tags. Since start rebuilds the settings from SETTINGS each time, a change made
 * for one start does not carry into the next.
 */
package com.example.darkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {

    private static final Class<?>[] BANNER_SCREENS = {WelcomeActivity.class, GenerateActivity.class, StepsActivity.class};

    /**
     * Fails unless the banner layout holds exactly one view, so a screen with two banners or none
     * is caught here; true means that view is a Facebook AdView, false that some other view filled
     * the slot.
     */
    private static boolean showsFacebookBanner(Activity screen) {
        RelativeLayout banner = screen.findViewById(R.id.banner_layout);
        assertEquals(screen.getLocalClassName(), 1, banner.getChildCount());
        return banner.getChildAt(0) instanceof AdView;
    }

    /**
     * Counts only lines starting with "interstitial shown" under the FacebookAds tag, one per
     * show, so loads are not counted.
     */
    private static long facebookInterstitialsShown() {
        return ShadowLog.getLogsForTag("FacebookAds").stream()
                .filter(log -> log.msg.startsWith("interstitial shown")).count();
    }

    @Test
    public void bannerComesFromTheControllerUnlessLimitedOrMediation() throws Exception {
        start();
        for (Class<?> screen : BANNER_SCREENS) {
            assertFalse(screen.getSimpleName(), showsFacebookBanner(open(screen.asSubclass(Activity.class))));
        }
        // Mediation set to 1 must turn all three screens to the Facebook banner.
        start("isMediation", 1);
        for (Class<?> screen : BANNER_SCREENS) {
            assertTrue(screen.getSimpleName(), showsFacebookBanner(open(screen.asSubclass(Activity.class))));
        }
        // isMediation is back to 0 here, as start rebuilt the settings; no interstitial has been
        // clicked, so a maximum of 0 is already reached (0 >= 0) and Welcome must fall back to the
        // Facebook banner.
        start("interstitialMaxClick", 0);
        assertTrue(showsFacebookBanner(open(WelcomeActivity.class)));
    }

    @Test
    public void screensRestoredWithoutTheSplashUseFacebook() {
        // As when Android restores a killed process straight into a screen: SplashScreen never ran.
        SplashScreen.adsController = null;
        Utils.isMediation = 0;
        for (Class<?> screen : new Class<?>[]{WelcomeActivity.class, GenerateActivity.class}) {
            // setup(Bundle) hands onCreate a saved state, as after a restore, and no Intent from
            // SplashScreen.
            Activity restored = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup(new Bundle()).get();
            assertTrue(screen.getSimpleName(), showsFacebookBanner(restored));
            tap(restored, "Next");
        }
        // Two, one per Next on the two screens, even with isMediation 0.
        assertEquals(2, facebookInterstitialsShown());
    }

    @Test
    public void movingOnGoesThroughTheControllerAndDropsItsBanner() throws Exception {
        WelcomeActivity welcome = next(start(), WelcomeActivity.class);
        tap(welcome, "Next");

        // Tapping Next must leave the layout empty: the screen drops its banner as it moves on.
        RelativeLayout banner = welcome.findViewById(R.id.banner_layout);
        assertEquals(0, banner.getChildCount());
        // The controller must log the interstitial id from SETTINGS once for the one Next, while
        // Facebook shows no interstitial.
        assertEquals(1, ShadowLog.getLogsForTag("AdsController").stream()
                .filter(log -> log.msg.contains("interstitial-admob")).count());
        assertEquals(0, facebookInterstitialsShown());
    }

    @Test
    public void mediationShowsTheFacebookInterstitialOnMovingOn() throws Exception {
        // With mediation each Next shows one Facebook interstitial, so the count climbs by one per
        // screen.
        start("isMediation", 1);
        tap(open(WelcomeActivity.class), "Next");
        assertEquals(1, facebookInterstitialsShown());
        tap(open(GenerateActivity.class), "Next");
        assertEquals(2, facebookInterstitialsShown());

        // Step 2 and Step 4 are tapped first and must leave the count at 2; Step 1 and Step 3 then
        // raise it by one each, to 4.
        StepsActivity steps = open(StepsActivity.class);
        tap(steps, "Step 2");
        tap(steps, "Step 4");
        assertEquals(2, facebookInterstitialsShown());
        tap(steps, "Step 1");
        tap(steps, "Step 3");
        assertEquals(4, facebookInterstitialsShown());
    }
}
