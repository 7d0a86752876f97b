package app.filters;

import android.graphics.Bitmap;

/**
 * Contrast S-curve for the intensity slider: each channel value moves towards a smoothstep curve
 * by intensity / 10 of the way, so a higher intensity darkens shadows and brightens highlights more.
 */
public class CurveFilter {

    /** Returns an ARGB_8888 copy of source reshaped by the curve of this intensity; source is left untouched. */
    public Bitmap apply(Bitmap source, int intensity) {
        float strength = intensity / 10f;
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++) {
            float t = v / 255f;
            float value = 255 * (t + strength * (t * t * (3 - 2 * t) - t));
            curve[v] = Math.max(0, Math.min(255, Math.round(value)));
        }
        return Pixels.curves(source, curve, curve, curve);
    }
}
