package app.filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Contrast S-curve for the intensity slider: each channel value moves towards a smoothstep curve
 * by intensity / 10 of the way, so a higher intensity darkens shadows and brightens highlights more.
 */
public class CurveFilter {

    /** Returns an ARGB_8888 copy of source reshaped by the curve of this intensity; source is left untouched. */
    public Bitmap a(Bitmap source, int intensity) {
        float strength = intensity / 10f;
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++) {
            float t = v / 255f;
            float value = 255 * (t + strength * (t * t * (3 - 2 * t) - t));
            curve[v] = Math.max(0, Math.min(255, Math.round(value)));
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            pixels[i] = Color.argb(Color.alpha(pixel), curve[Color.red(pixel)], curve[Color.green(pixel)], curve[Color.blue(pixel)]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
