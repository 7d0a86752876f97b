/*
 * Stand-in for the curves filter of the image library EffectsActivity calls as c.c.a.a.j (not
 * served here): only the members this app calls. A contrast curve around mid-grey.
 */
package c.c.a.a;

import c.c.a.a.n.a_2;

public class j {

    private int strength;

    /** Sets the strength: the contrast is multiplied by 1 + strength / 10. */
    public void a(int strength) {
        this.strength = strength;
    }

    /** A new array of the pixels with the curve applied to each colour channel; alpha is kept. */
    public int[] a(int[] pixels, int width, int height) {
        float factor = 1 + strength / 10f;
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++)
            curve[v] = a_2.a(Math.round((v - 127.5f) * factor + 127.5f));
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = pixels[i];
            out[i] = p & 0xff000000 | curve[p >> 16 & 0xff] << 16 | curve[p >> 8 & 0xff] << 8 | curve[p & 0xff];
        }
        return out;
    }
}
