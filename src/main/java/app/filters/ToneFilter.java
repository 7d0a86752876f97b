package app.filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Warm toning shared by the textured effects: each colour is mixed half and half with a sepia of
 * its brightness, then its contrast is raised by a fifth around mid grey.
 */
public class ToneFilter {

    /** Returns a toned ARGB_8888 copy of source; source is left untouched. */
    public Bitmap apply(Bitmap source) {
        int[] pixels = Pixels.of(source);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);
            int grey = (red * 77 + green * 151 + blue * 28) >> 8;
            pixels[i] = Color.argb(Color.alpha(pixel), tone(red, grey + 30), tone(green, grey + 10), tone(blue, grey - 20));
        }
        return Pixels.bitmap(pixels, source.getWidth(), source.getHeight());
    }

    /** The mean of a channel and its sepia value, stretched away from 128 and kept in 0..255. */
    private static int tone(int channel, int sepia) {
        int value = 128 + ((channel + sepia) / 2 - 128) * 6 / 5;
        return Math.max(0, Math.min(255, value));
    }
}
