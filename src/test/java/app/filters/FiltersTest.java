/*
 * Runs the filters on a two-pixel photo and checks channel directions, that a new bitmap is
 * returned and that the source is unchanged. OverlayCanvas is checked for where the overlay lands
 * in the base bitmap.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;

import app.graphics.OverlayCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    /**
     * Two saturated colours whose channels move visibly under each filter.
     */
    static final int RED = Color.rgb(200, 40, 40), BLUE = Color.rgb(50, 70, 200);

    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, RED);
        photo.setPixel(1, 0, BLUE);
        return photo;
    }

    @Test
    public void toneWarmsANewBitmapOfTheSameSize() {
        Bitmap photo = photo();
        Bitmap toned = new ToneFilter().apply(photo);
        int blue = toned.getPixel(1, 0);
        // For BLUE (50,70,200): grey = 20020 >> 8 = 78; red is tone(50,108) = 128 + (79−128)·6/5 =
        // 70, and blue is tone(200,58) = 129.
        assertTrue(Color.red(blue) > 50 && Color.blue(blue) < 200);
        assertTrue(toned.isMutable() && toned.getWidth() == 2 && toned.getHeight() == 1);
        assertEquals(BLUE, photo.getPixel(1, 0));
    }

    @Test
    public void crossProcessRaisesRedAndLiftsBlue() {
        Bitmap photo = photo();
        int red = new CrossProcessFilter().apply(photo).getPixel(0, 0);
        // For RED (200,40,40): red smoothsteps to 224, green averages to 28, and blue becomes 50 +
        // 40·3/5 = 74.
        assertTrue(Color.red(red) > 200 && Color.green(red) < 40 && Color.blue(red) > 40);
        assertEquals(RED, photo.getPixel(0, 0));
    }

    @Test
    public void curveStrengthFollowsIntensity() {
        Bitmap photo = photo();
        int six = new CurveFilter().apply(photo, 6).getPixel(0, 0);
        int ten = new CurveFilter().apply(photo, 10).getPixel(0, 0);
        // Red 200 maps to 215 at intensity 6 and 224 at 10; green 40 maps to 26 and 17, so both
        // move further as intensity rises.
        assertTrue(Color.red(six) > 200 && Color.red(ten) > Color.red(six));
        assertTrue(Color.green(six) < 40 && Color.green(ten) < Color.green(six));
        assertEquals(RED, photo.getPixel(0, 0));
    }

    @Test
    public void overlayCanvasDrawsIntoBase() {
        Bitmap base = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        // The photo lands at columns 1 and 2; DST_OVER paints white only where base is still
        // transparent, leaving column 0 white.
        OverlayCanvas.create(base, photo(), 1, 0, null).drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER);
        assertEquals(Color.WHITE, base.getPixel(0, 0));
        assertEquals(RED, base.getPixel(1, 0));
        assertEquals(BLUE, base.getPixel(2, 0));
    }
}
