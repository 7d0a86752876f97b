/*
 * Stand-in for the ripple warp of the image library EffectsActivity calls as c.c.a.a.k (not
 * served here): only the members this app calls. EffectsActivity runs the mapping loop.
 */
package c.c.a.a;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzdto;

public class k {

    /** Edge action off the image: 1 clamp, 2 wrap, 3 clamp with alpha cleared, else 0. */
    public int a;
    /** Interpolation: 0 nearest pixel, any other value bilinear. */
    public int b = 1;
    /** The destination rectangle. */
    public Rect c_4;
    /** Horizontal amplitude in pixels. */
    public int d_3;
    /** Vertical amplitude in pixels. */
    public int f;
    /** Horizontal wave length: pixels of y per radian. */
    public int g;
    /** Vertical wave length: pixels of x per radian. */
    public int h;

    /** Writes to out the source position of destination pixel x, y. */
    public void a(int x, int y, float[] out) {
        out[0] = x + d_3 * (float) Math.sin((float) y / g);
        out[1] = y + f * (float) Math.sin((float) x / h);
    }

    /** The pixel at x, y of the row-major image; off the image, the edge action decides. */
    public int a(int[] pixels, int x, int y, int width, int height) {
        if (x >= 0 && x < width && y >= 0 && y < height)
            return pixels[y * width + x];
        switch (a) {
        case 1:
            return pixels[zzdto.a(y, 0, height - 1) * width + zzdto.a(x, 0, width - 1)];
        case 2:
            return pixels[zzdto.a(y, height) * width + zzdto.a(x, width)];
        case 3:
            return pixels[zzdto.a(y, 0, height - 1) * width + zzdto.a(x, 0, width - 1)] & 0x00ffffff;
        default:
            return 0;
        }
    }
}
