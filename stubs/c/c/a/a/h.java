/*
 * Stand-in for the convolution kernel of the image library EffectsActivity reads as c.c.a.a.h
 * (not served here): only the members this app uses.
 */
package c.c.a.a;

public class h {

    /** Columns. */
    public int a;
    /** Rows. */
    public int b;
    /** Weights, row-major, a * b of them. */
    public float[] c;

    public h(int columns, int rows, float[] weights) {
        a = columns;
        b = rows;
        c = weights;
    }
}
