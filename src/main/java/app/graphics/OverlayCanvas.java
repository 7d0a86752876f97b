package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Starts an effect's blend: a canvas on the base bitmap with the texture already drawn on it, so
 * the effect only has to draw the photo over it with its PorterDuff mode.
 */
public class OverlayCanvas {

    /** Draws overlay into base at left, top with paint (null for a plain draw) and returns the canvas on base. */
    public static Canvas create(Bitmap base, Bitmap overlay, int left, int top, Paint paint) {
        Canvas canvas = new Canvas(base);
        canvas.drawBitmap(overlay, left, top, paint);
        return canvas;
    }
}
