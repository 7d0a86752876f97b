/*
 * Stand-in for the grey-tone filter of the image library EffectsActivity calls as c.c.a.a.g (not
 * served here): only the members this app calls. Mixes each colour halfway toward its luminance.
 */
package c.c.a.a;

public class g {

    /** A new array of the pixels, each channel the mean of itself and the pixel's luminance. */
    public int[] a(int[] pixels, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = pixels[i];
            int r = p >> 16 & 0xff, gr = p >> 8 & 0xff, b = p & 0xff;
            int luma = (r * 77 + gr * 150 + b * 29) >> 8;
            out[i] = p & 0xff000000 | (r + luma) / 2 << 16 | (gr + luma) / 2 << 8 | (b + luma) / 2;
        }
        return out;
    }
}
