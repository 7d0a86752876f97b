/*
 * Stand-in for the darkening convolution of the image library EffectsActivity creates as
 * c.c.a.a.b_2 (not served here): a soft 3x3 blur whose weights sum to 0.9.
 */
package c.c.a.a;

public class b_2 extends c_2 {

    public b_2() {
        a = new h(3, 3, new float[] {
                0.05f, 0.1f, 0.05f,
                0.1f, 0.3f, 0.1f,
                0.05f, 0.1f, 0.05f});
        // Opaque output over premultiplied input: transparent parts darken toward black too.
        b = false;
        c = true;
        d = 1;
    }
}
