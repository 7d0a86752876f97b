/*
 * Stand-in for the pixel-row helpers of the image library EffectsActivity calls as
 * c.c.a.a.n.a_2 (not served here): only the members this app calls.
 */
package c.c.a.a.n;

public class a_2 {

    /** Stores row (width pixels) as row y of the row-major target. */
    public static void a(int[] target, int y, int width, int[] row) {
        System.arraycopy(row, 0, target, y * width, width);
    }

    /** A channel value limited to 0..255. */
    public static int a(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }
}
