/*
 * Walks the guide's screens and checks their dialogs, native ads and step navigation. Screens are
 * reached either through SplashScreen and each Next button (start, next, walkTheGuide), which
 * carry the app's own Intents and settings, or built directly when only one screen matters.
 * Dialogs are read through Robolectric's ShadowDialog, and started screens through the activity's
 * shadow, whose getNextStartedActivity hands out each started Intent once.
 */
package com.example.darkguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class GuideTest extends AppTestBase {

    @Test
    public void loadingDialogCannotBeCancelledAndGoesAfterTimeLoading() throws Exception {
        // The loading dialog belongs to GenderActivity, so it is the latest dialog right after
        // that screen is set up.
        WelcomeActivity welcome = next(start(), WelcomeActivity.class);
        tap(welcome, "Next");
        GenderActivity gender = next(welcome, GenderActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();

        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        // time_loading comes from resources, so the check follows whatever length the app is built
        // with: the dialog must still show one second before that many seconds pass and be gone
        // one second later.
        long seconds = gender.getResources().getInteger(R.integer.time_loading);
        // Setting up the screen already moved the clock a little past the dialog's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1));
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
    }

    @Test
    public void loadingDialogGoesWithItsScreen() {
        // Built directly, without SplashScreen, since only the dialog's tie to its screen's life
        // is checked.
        ActivityController<GenderActivity> gender = Robolectric.buildActivity(GenderActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        // recreate destroys the screen and builds a new one; the old dialog must close and the new
        // screen must show its own.
        gender.recreate();

        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateYesOpensTheStorePageAndStepsDoesNotAskAgain() throws Exception {
        // rating true makes Welcome ask for a rating as soon as it opens.
        WelcomeActivity welcome = next(start("rating", true), WelcomeActivity.class);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.text_view_rate_yes).performClick();

        assertFalse(rate.isShowing());
        // Yes must both close the dialog and open the app's store page with ACTION_VIEW.
        Intent store = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.darkguide", store.getDataString());
        // The check reads whichever dialog was shown last and expects it not to hold the rate
        // buttons, so Steps must not show the rate dialog again once it was answered.
        open(StepsActivity.class);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_rate_yes));
    }

    @Test
    public void stepsAsksWhenNotAskedYetAndNoClosesIt() throws Exception {
        // ignoreSteps sends SplashScreen straight to Steps, so Welcome never asked and Steps asks
        // instead.
        StepsActivity steps = next(start("rating", true, "ignoreSteps", true), StepsActivity.class);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.text_view_rate_no).performClick();

        assertFalse(rate.isShowing());
        // No only closes the dialog; it opens no screen.
        assertNull(shadowOf(steps).getNextStartedActivity());
    }

    @Test
    public void welcomeWithoutRatingAsksNothing() throws Exception {
        // Rating is off in the default settings, so Welcome must show no dialog at all.
        next(start(), WelcomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Seven screens: Welcome plus the six that follow it.
     */
    @Test
    public void nextButtonsLeadFromWelcomeToSteps() throws Exception {
        // walkTheGuide checks each screen that each Next opens.
        assertEquals(7, walkTheGuide().size());
    }

    @Test
    public void everyGuideScreenShowsTheNativeAd() throws Exception {
        // Each of the seven screens, Welcome through Steps, must fill its native ad container with
        // exactly one view.
        for (Activity screen : walkTheGuide()) {
            LinearLayout container = screen.findViewById(R.id.native_ad_container);
            assertEquals(screen.getLocalClassName(), 1, container.getChildCount());
        }
    }

    @Test
    public void stepButtonsOpenContentAtTheirPositions() throws Exception {
        // ignoreSteps opens Steps directly, and rating is off by default, so no rate dialog asks
        // first.
        StepsActivity steps = next(start("ignoreSteps", true), StepsActivity.class);
        for (int position = 0; position < 4; position++) {
            tap(steps, "Step " + (position + 1));
            // Each Intent is taken off once, so each pass reads only the one its tap started; Step
            // 1 must send position 0 and Step 4 position 3, and the default -1 fails the check if
            // the extra is missing.
            Intent content = shadowOf(steps).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
            assertEquals(position, content.getIntExtra(ContentActivity.KEY_EXTRA, -1));
        }
    }

    @Test
    public void contentShowsItsStepClampedIntoRange() {
        // Each pair is the step given and the step shown: 2 stays 2, 7 is cut to the last step 3,
        // -2 is raised to 0.
        int[][] shownFor = {{2, 2}, {7, 3}, {-2, 0}};
        for (int[] pair : shownFor) {
            Intent intent = new Intent().putExtra(ContentActivity.KEY_EXTRA, pair[0]);
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
            TextView title = content.findViewById(R.id.text_view_title);
            TextView body = content.findViewById(R.id.text_view_content);
            ImageView image = content.findViewById(R.id.image_view_content);

            // Titles count from 1: the extra 7, clamped to 3, shows "Step 4" and Utils.bodies[3];
            // every step shows the pic1 image.
            assertEquals("Step " + (pair[1] + 1), title.getText().toString());
            assertEquals(Utils.bodies[pair[1]], body.getText().toString());
            assertEquals(R.drawable.pic1, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
