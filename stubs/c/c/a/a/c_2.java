/*
 * Stand-in for the convolution settings of the image library EffectsActivity reads as
 * c.c.a.a.c_2 (not served here): only the fields this app uses; EffectsActivity runs the pass.
 */
package c.c.a.a;

public class c_2 {

    /** The kernel. */
    public h a;
    /** Whether the alpha channel is convolved too; otherwise the result is opaque. */
    public boolean b;
    /** Whether the pixels are premultiplied before the pass and unpremultiplied after it. */
    public boolean c;
    /** Edge action: 1 clamps, 2 wraps. */
    public int d;
}
