package app.filters;

import android.graphics.Bitmap;

/**
 * Cross-processed look: a strong S-curve on red, a milder one on green, and blue lifted in the
 * shadows and flattened in the highlights (0 becomes 50, 255 becomes 203).
 */
public class CrossProcessFilter {

    /** Returns a cross-processed ARGB_8888 copy of source; source is left untouched. */
    public Bitmap apply(Bitmap source) {
        int[] red = new int[256];
        int[] green = new int[256];
        int[] blue = new int[256];
        for (int v = 0; v < 256; v++) {
            float t = v / 255f;
            float s = t * t * (3 - 2 * t);
            red[v] = Math.round(255 * s);
            green[v] = Math.round(255 * (t + s) / 2);
            blue[v] = 50 + v * 3 / 5;
        }
        return Pixels.curves(source, red, green, blue);
    }
}
