/*
 * Stand-in for the pixel helpers EffectsActivity calls as zzdto (not served here): only the
 * members this app calls. Pixels are ARGB ints, row-major.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

public class zzdto {

    /** All pixels of the bitmap, width * height, row by row. */
    public static int[] a(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    /** v limited to min..max. */
    public static int a(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    /** v wrapped into 0..n-1; -1 gives n-1. */
    public static int a(int v, int n) {
        return (v % n + n) % n;
    }

    /** Multiplies each colour channel by alpha / 255, rounded, in place. */
    public static void a(int[] p, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            int alpha = p[i] >>> 24;
            int rgb = 0;
            for (int shift = 0; shift < 24; shift += 8)
                rgb |= (((p[i] >> shift & 0xff) * alpha + 127) / 255) << shift;
            p[i] = alpha << 24 | rgb;
        }
    }

    /** Undoes {@link #a(int[], int, int)}: channels times 255 / alpha, rounded; alpha 0 is kept. */
    public static void b(int[] p, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            int alpha = p[i] >>> 24;
            if (alpha == 0)
                continue;
            int rgb = 0;
            for (int shift = 0; shift < 24; shift += 8)
                rgb |= Math.min(255, ((p[i] >> shift & 0xff) * 255 + alpha / 2) / alpha) << shift;
            p[i] = alpha << 24 | rgb;
        }
    }
}
