/*
 * Checks the start screen under Robolectric: its four buttons, the interstitial count stored in
 * default shared preferences, store links with a web fallback for rating, and pressed images that
 * follow touch events. JUnit builds a fresh instance, and so a freshly set-up activity, for each
 * test.
 */
package com.ralbenia.approids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void opensOnItsFourButtonsAndCountsTheInterstitialRequest() {
        // Each button must be on screen and have a click listener.
        for (int id : new int[]{R.id.gallery, R.id.camera, R.id.rate, R.id.more}) {
            assertTrue(activity.findViewById(id).isShown());
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        // The first request only steps the count; the fourth would load.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("count1", 0));
        // No interstitial is loaded right after start.
        assertFalse(activity.adManager.isInterstitialLoaded());
    }

    @Test
    public void rateAndMoreOpenTheStoreAndRateFallsBackToTheWeb() {
        // With no activity check enabled, the first store intent counts as started.
        activity.rate.performClick();
        assertStarted("market://details?id=com.example.photoapp");
        activity.more.performClick();
        assertStarted("market://search?q=pub:Example+Publisher");

        // No store installed, only a browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // The browser matches only http VIEW intents, so market links find no activity.
        packageManager.addIntentFilterForActivity(browser, web);
        activity.rate.performClick();
        // Rating falls back to the web page of the same app id.
        assertStarted("http://play.google.com/store/apps/details?id=com.example.photoapp");
        activity.more.performClick();
        // More has no fallback, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void touchSwapsPressedAndReleasedImages() {
        // Each row holds a button id, its pressed drawable and its released drawable.
        int[][] buttons = {
                {R.id.gallery, R.drawable.btn_click_gallery, R.drawable.gallery},
                {R.id.camera, R.drawable.btn_click_cam, R.drawable.button_camera},
                {R.id.rate, R.drawable.btn_click_rate_us, R.drawable.rate_us},
                {R.id.more, R.drawable.btn_click_more, R.drawable.more}};
        for (int[] button : buttons) {
            ImageView view = activity.findViewById(button[0]);
            // A touch down must show the pressed drawable, checked by the resource it was created
            // from.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(button[1], shadowOf(view.getDrawable()).getCreatedFromResId());
            // The matching up event must restore the released drawable.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            assertEquals(button[2], shadowOf(view.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Takes the next started intent and checks it is a VIEW of exactly this uri; with none started
     * it throws a NullPointerException.
     */
    private void assertStarted(String uri) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }
}
