/*
 * Plain JUnit checks of static helpers and of a warp class's edge settings, using hand-made int
 * pixel arrays.
 */
package c.c.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.c.a.a.n.a_2;
import com.google.android.gms.internal.ads.zzdto;
import org.junit.Test;

/** Rules the imaging stand-ins' effects rest on; no Android class is touched, so plain JUnit. */
public class ImagingTest {

    @Test
    public void clampAndWrapAtTheEdges() {
        // The three-argument form is expected to keep values inside 0..9.
        assertEquals(0, zzdto.a(-3, 0, 9));
        assertEquals(9, zzdto.a(12, 0, 9));
        assertEquals(5, zzdto.a(5, 0, 9));
        // The two-argument form is expected to fold any int into 0..9, negatives included: −11 and
        // −1 both give 9, and 23 gives 3.
        assertEquals(9, zzdto.a(-1, 10));
        assertEquals(9, zzdto.a(-11, 10));
        assertEquals(0, zzdto.a(10, 10));
        assertEquals(3, zzdto.a(23, 10));
        assertEquals(0, a_2.a(-4));
        assertEquals(255, a_2.a(300));
    }

    @Test
    public void premultiplyThenUndoReturnsThePixels() {
        // Offset 1 and count 2: p[0] must stay as it is, which shows only p[1] and p[2] are
        // touched.
        int[] p = {0x80c84010, 0xff336699, 0x80c84010};
        zzdto.a(p, 1, 2);
        assertEquals(0x80c84010, p[0]);
        assertEquals(0xff336699, p[1]);
        // Each colour of 0x80c84010 scaled by 128/255: 200→100, 64→32, 16→8; the opaque p[1] is
        // unchanged.
        assertEquals(0x80642008, p[2]);
        zzdto.b(p, 1, 2);
        assertEquals(0xff336699, p[1]);
        // Undoing keeps alpha exactly, but colours may be off by one from rounding, hence the
        // per-channel tolerance of 1.
        assertEquals(0x80, p[2] >>> 24);
        for (int shift = 0; shift < 24; shift += 8)
            assertTrue(Math.abs((p[2] >> shift & 0xff) - (0x80c84010 >> shift & 0xff)) <= 1);
    }

    @Test
    public void warpEdgeActionsOffTheImage() {
        // 2 x 2 image: 1 2 / 3 4, opaque
        int[] px = {0xff000001, 0xff000002, 0xff000003, 0xff000004};
        k warp = new k();
        warp.a = 1;
        // An in-range point gives its own pixel; the expected values of the next lines show how
        // each field setting treats off-image points.
        assertEquals(px[3], warp.a(px, 1, 1, 2, 2));
        assertEquals(px[0], warp.a(px, -1, -1, 2, 2));
        assertEquals(px[3], warp.a(px, 5, 1, 2, 2));
        warp.a = 2;
        assertEquals(px[1], warp.a(px, -1, 0, 2, 2));
        assertEquals(px[2], warp.a(px, 0, 3, 2, 2));
        warp.a = 3;
        // The expected value has px[1]'s colour bits with a zero alpha byte.
        assertEquals(0x00000002, warp.a(px, 2, -1, 2, 2));
    }
}
