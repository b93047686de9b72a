/*
 * Checks how SplashScreen reads the settings and which screen it opens. Each test starts it
 * through AppTestBase on a database file, then looks at the Utils statics it filled, the
 * controller it built, the Toast it showed and the Intent it started. The error cases check that
 * the splash stays open and still listens, and the last tests that nothing more happens once one
 * read has succeeded.
 */
package com.example.darkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SplashScreenTest extends AppTestBase {

    @Test
    public void copiesRemoteSettingsAndOpensWelcome() throws Exception {
        // rating is set to true so the copied boolean differs from the default settings.
        SplashScreen splash = start("rating", true);

        assertEquals("banner-admob", Utils.banner_admob);
        assertEquals("interstitial-admob", Utils.interstitial_admob);
        assertEquals("native-admob", Utils.native_admob);
        assertEquals("banner-fb", Utils.banner_fb);
        assertEquals("interstitial-fb", Utils.interstitial_fb);
        assertEquals("native-fb", Utils.native_fb);
        assertTrue(Utils.RATE);
        assertFalse(Utils.ignoreSteps);
        assertEquals(3, Utils.InterstitialMaxClick);
        assertEquals(4, Utils.BannerMaxClick);
        assertEquals(5, Utils.InterstitialDuration);
        assertEquals(0, Utils.isMediation);
        assertTrue(Utils.isData);
        assertNotNull(SplashScreen.adsController);
        // SplashScreen leaves with the left slide and finishes, so Back cannot return to it.
        assertEquals(android.R.anim.slide_in_left, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());
        next(splash, WelcomeActivity.class);
    }

    @Test
    public void ignoreStepsOpensSteps() throws Exception {
        next(start("ignoreSteps", true), StepsActivity.class);
    }

    @Test
    public void wrongTypeShowsTheMappingErrorAndStays() throws Exception {
        // The string "one" cannot fill the int isMediation, so the mapping fails and its message,
        // naming the key, is shown in a Toast.
        SplashScreen splash = start("isMediation", "one");

        assertTrue(ShadowToast.getTextOfLatestToast().contains("isMediation"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Utils.isData);
        assertFalse(splash.isFinishing());
        // changeData with no changes writes SETTINGS back; the splash is still listening, hears of
        // the new value and now opens Welcome.
        changeData();
        next(splash, WelcomeActivity.class);
    }

    @Test
    public void aLaterChangeOfTheDataOpensNoOtherScreen() throws Exception {
        SplashScreen splash = start();
        next(splash, WelcomeActivity.class);
        // Once Welcome is open, a changed node starts nothing and is not copied: Utils.ignoreSteps
        // keeps the false from the first read.
        changeData("ignoreSteps", true);

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Utils.ignoreSteps);
    }

    @Test
    public void noDataNodeStaysAndBackIsIgnored() throws Exception {
        // A database without a data node gives no settings: no screen, no Toast, and Back does not
        // close the splash.
        SplashScreen splash = startWith("{\"other\": {}}");
        splash.onBackPressed();

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unreadableDatabaseShowsCancelledToast() {
        // Set without startWith, so no file is written; the read fails and the Toast must name the
        // missing file.
        System.setProperty("firebase.database", "target/no-such-database.json");
        SplashScreen splash = launchSplash();

        assertTrue(ShadowToast.getTextOfLatestToast().contains("no-such-database.json"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterSplashSkipsTheRead() throws Exception {
        // The first start sets Utils.isData; launchSplash, unlike startWith, leaves it set, so the
        // second splash must open Welcome without reading the missing file or showing a Toast.
        start();
        System.setProperty("firebase.database", "target/no-such-database.json");

        next(launchSplash(), WelcomeActivity.class);
        assertNull(ShadowToast.getLatestToast());
    }
}
