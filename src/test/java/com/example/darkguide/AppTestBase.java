package com.example.darkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Starts the app from SplashScreen, as Android would, on a database file that the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String SETTINGS = "{\"banner_admob\": \"banner-admob\", \"interstitial_admob\": \"interstitial-admob\","
            + " \"native_admob\": \"native-admob\", \"banner_fb\": \"banner-fb\", \"interstitial_fb\": \"interstitial-fb\","
            + " \"native_fb\": \"native-fb\", \"rating\": false, \"ignoreSteps\": false, \"interstitialMaxClick\": 3,"
            + " \"bannerMaxClick\": 4, \"interstitialDuration\": 5, \"isMediation\": 0}";

    @Before
    public void resetUtils() {
        // Robolectric keeps statics between tests.
        Utils.isData = false;
        Utils.isAlreadyShow = false;
    }

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database");
    }

    /**
     * Starts SplashScreen on a database whose "data" node is SETTINGS with the given key, value
     * pairs changed.
     */
    SplashScreen start(Object... changes) throws Exception {
        return startWith(database(changes));
    }

    private static String database(Object... changes) throws Exception {
        JSONObject data = new JSONObject(SETTINGS);
        for (int i = 0; i < changes.length; i += 2) {
            data.put((String) changes[i], changes[i + 1]);
        }
        return new JSONObject().put("data", data).toString();
    }

    /**
     * Changes the "data" node in the database file, as the server would, and lets its listeners
     * hear of it.
     */
    static void changeData(Object... changes) throws Exception {
        Files.write(Paths.get(System.getProperty("firebase.database")), database(changes).getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    SplashScreen startWith(String database) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), database.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
        Utils.isData = false;
        return launchSplash();
    }

    static SplashScreen launchSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Starts the screen that the activity opened last, checking that it is the expected one.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getLocalClassName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Taps the view on the screen that shows the given text, through its layout binding.
     */
    static void tap(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text + " on " + screen.getLocalClassName(), 1, found.size());
        found.get(0).performClick();
    }

    /**
     * Goes through the guide by each screen's Next button, from WelcomeActivity to StepsActivity.
     */
    ArrayList<Activity> walkTheGuide() throws Exception {
        ArrayList<Activity> screens = new ArrayList<>();
        screens.add(next(start(), WelcomeActivity.class));
        Class<?>[] flow = {GenderActivity.class, SystemActivity.class, GenerateActivity.class,
                SuccessActivity.class, CompleteActivity.class, StepsActivity.class};
        for (Class<?> screen : flow) {
            Activity current = screens.get(screens.size() - 1);
            tap(current, "Next");
            screens.add(next(current, screen.asSubclass(Activity.class)));
        }
        return screens;
    }
}
