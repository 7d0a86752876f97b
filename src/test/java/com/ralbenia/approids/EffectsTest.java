/*
 * Clicks every effect thumbnail in EffectsActivity and checks each result, then moves the alpha
 * and intensity sliders and checks the shown image as a per-channel blend. Photos.runTasksInline
 * and looper idling make the effect work finish before each check.
 */
package com.ralbenia.approids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.SeekBar;

import app.filters.CurveFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    /** Filter behind each thumbnail: 0 ToneFilter, 1 CrossProcessFilter, others the library's own. */
    static final int[] FILTER = {0, 0, 0, 0, 0, 1, 1, 2, 0, 3, 0, 0, 0, 4, 0, 0, 0, 5};

    /**
     * Reads the bitmap behind the main ImageView, assuming it holds a BitmapDrawable.
     */
    static Bitmap shown(EffectsActivity activity) {
        return ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
    }

    /**
     * setProgress alone does not call onStopTrackingTouch, where the activity reacts, so the
     * listener is called by hand.
     */
    static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /**
     * Compares pixel (10,10) per colour channel to over·alpha + under·(255−alpha), divided by 255;
     * at alpha 128 with over 200 and under 100, that is 150.2, so a drift of up to 1.5 passes. The
     * alpha byte is not checked.
     */
    static void assertBlend(Bitmap shown, Bitmap under, Bitmap over, int alpha) {
        int s = shown.getPixel(10, 10), u = under.getPixel(10, 10), o = over.getPixel(10, 10);
        for (int shift = 0; shift < 24; shift += 8) {
            float expected = ((o >> shift & 255) * alpha + (u >> shift & 255) * (255 - alpha)) / 255f;
            assertEquals(expected, s >> shift & 255, 1.5);
        }
    }

    @Test
    public void effectsSlidersAndNoEffect() throws Exception {
        // Makes background tasks run on the calling thread, so effect results exist when the
        // clicks return.
        Photos.runTasksInline();
        EffectsActivity activity = Photos.openEditor(Photos.write(40, 40)).get();
        Bitmap original = activity.originalBitmap;
        // test4 first: the sliders blend its texture over its own warped image.
        activity.effectButtons[13].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Half alpha over the warped image, checked against the exact blend formula.
        release(activity.seekBarAlpha, 128);
        assertBlend(shown(activity), activity.filteredBitmap, activity.effectBitmap, 128);
        assertFalse(activity.filteredBitmap.sameAs(original));
        Bitmap[] results = new Bitmap[FILTER.length];
        // Each clicked button must disable itself, its result must differ from the original, and
        // two results may match only when their FILTER codes are equal.
        for (int i = 0; i < FILTER.length; i++) {
            activity.effectButtons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            results[i] = shown(activity);
            assertFalse(activity.effectButtons[i].isEnabled());
            assertFalse("effect " + i, results[i].sameAs(original));
            for (int j = 0; j < i; j++) {
                assertTrue(i + " vs " + j, FILTER[i] == FILTER[j] || !results[i].sameAs(results[j]));
            }
        }

        // The sliders on the last effect: up to 5 the effect, above 5 the curve of curveSource,
        // each drawn over filteredBitmap at seekbar1's alpha.
        activity.seekBarAlpha.setProgress(128);
        // Intensity 5 is the top value that still shows the effect bitmap itself.
        release(activity.seekBarIntensity, 5);
        Bitmap plain = shown(activity);
        assertBlend(plain, activity.filteredBitmap, activity.effectBitmap, 128);
        release(activity.seekBarIntensity, 6);
        // Intensity 6 switches the top layer to the curve of curveSource, built here the same way
        // for comparison.
        assertBlend(shown(activity), activity.filteredBitmap, new CurveFilter().apply(activity.curveSource, 6), 128);
        assertFalse(shown(activity).sameAs(plain));
        release(activity.seekBarAlpha, 0);
        // Alpha 0 leaves only the lower layer, so the shown image equals filteredBitmap.
        assertTrue(shown(activity).sameAs(activity.filteredBitmap));

        activity.noEffectButton.performClick();
        // No effect restores the very same original bitmap object, not a copy.
        assertSame(original, shown(activity));
        assertFalse(activity.noEffectButton.isEnabled());
    }
}
