/*
 * Drives AdsManager under Robolectric against the application context, logging each ad callback as
 * one letter so call order can be compared as a string. Loads finish on the main looper, so each
 * test idles it before checking what arrived. Together the tests cover the every-fourth-request
 * rule for interstitials, the single use of a shown interstitial, and banner placement or hiding.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Receives 'R' for onAdReady and 'U' for onAdUnavailable, in the order the callbacks run.
     */
    private final StringBuilder log = new StringBuilder();
    private final AdsManager ads = new AdsManager(RuntimeEnvironment.getApplication());
    private final AdsManager.AdCallback callback = new AdsManager.AdCallback() {
        public void onAdReady() {
            log.append('R');
        }

        public void onAdUnavailable() {
            log.append('U');
        }
    };

    /** Requests 1-3 are unavailable; the 4th loads and restarts the count. */
    @Test
    public void onlyEveryFourthRequestLoads() {
        for (int i = 0; i < 3; i++) {
            ads.loadInterstitial("unit", false, callback);
        }
        // Results are posted to the main looper, so nothing is appended until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UUU", log.toString());
        // No interstitial object exists after the three skipped requests.
        assertNull(ads.interstitial);
        ads.loadInterstitial("unit", false, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UUUR", log.toString());
        // The stored count reads 1 after the loading fourth request.
        assertEquals(1, ads.preferences.getInt("count1", 0));
    }

    /** alwaysShow loads at once; the ad shows only after the load finished, and only once. */
    @Test
    public void alwaysShowLoadsAndAShownAdIsUsedUp() {
        ads.loadInterstitial("unit", true, callback);
        // The load has not finished before the looper is idled, so nothing can be shown yet.
        assertFalse(ads.showInterstitial());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("R", log.toString());
        assertTrue(ads.showInterstitial());
        // A second show fails because the first one consumed the loaded ad.
        assertFalse(ads.showInterstitial());
    }

    @Test
    public void bannerPlacedOnLoadContainerHiddenOnFailure() {
        // A real unit id on a GONE container: the loaded AdView becomes its first child and the
        // container turns visible.
        RelativeLayout placed = banner("unit", View.GONE);
        assertEquals(View.VISIBLE, placed.getVisibility());
        assertTrue(placed.getChildAt(0) instanceof AdView);
        // Forced on first, so the empty-id failure can be seen to switch it off and hide the
        // container.
        ads.bannerEnabled = true;
        RelativeLayout hidden = banner("", View.VISIBLE);
        assertEquals(View.GONE, hidden.getVisibility());
        assertFalse(ads.bannerEnabled);
    }

    /**
     * Sets the starting visibility, requests the banner and drains the looper so the load outcome
     * is applied before returning.
     */
    private RelativeLayout banner(String id, int visibility) {
        RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
        container.setVisibility(visibility);
        ads.loadBanner(container, id, true);
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }
}
