package app.filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The pixel passes the filters share: a bitmap's ARGB pixels, a new ARGB_8888 bitmap of them, and
 * per-channel lookup tables applied to a copy.
 */
final class Pixels {

    static int[] of(Bitmap source) {
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        return pixels;
    }

    static Bitmap bitmap(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** A copy of source with each channel looked up in its table; alpha is kept. */
    static Bitmap curves(Bitmap source, int[] red, int[] green, int[] blue) {
        int[] pixels = of(source);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            pixels[i] = Color.argb(Color.alpha(pixel), red[Color.red(pixel)], green[Color.green(pixel)], blue[Color.blue(pixel)]);
        }
        return bitmap(pixels, source.getWidth(), source.getHeight());
    }
}
