package com.example.darkguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, with Robolectric as its host: SplashScreen started as the launcher starts it.
 * Run by mvn -q test -Dtest=Launch (add -Dfirebase.database=FILE for another database file); it
 * prints the screen SplashScreen opened, or the Toast it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(next != null
                ? "SplashScreen opened " + next.getComponent().getShortClassName().substring(1)
                : "SplashScreen " + (splash.isFinishing() ? "closed" : "stayed") + ", showing: "
                        + ShadowToast.getTextOfLatestToast());
    }
}
