/*
 * Stand-in for the brightness filter of the image library EffectsActivity calls as c.c.a.a.f
 * (not served here): only the members this app calls. A gamma lift that keeps black and white.
 */
package c.c.a.a;

public class f {

    /** A new array of the pixels with each colour channel lifted (gamma 0.7); alpha is kept. */
    public int[] a(int[] pixels, int width, int height) {
        int[] lift = new int[256];
        for (int v = 0; v < 256; v++)
            lift[v] = (int) Math.round(255 * Math.pow(v / 255.0, 0.7));
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = pixels[i];
            out[i] = p & 0xff000000 | lift[p >> 16 & 0xff] << 16 | lift[p >> 8 & 0xff] << 8 | lift[p & 0xff];
        }
        return out;
    }
}
