/*
 * Plain JUnit checks of PerlinNoise's static calls, with no Android classes: zero on integer
 * points, a bound, variation, determinism, a 256-unit period, and turbulence as a sum of halving
 * octaves.
 */
package app.noise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PerlinNoiseTest {

    @Test
    public void noiseIsZeroOnTheLatticeAndBoundedAndVariesBetween() {
        // Integer coordinates, negative ones included, sit on the lattice where the value is 0.
        assertEquals(0f, PerlinNoise.noise(3, -7, 12), 1e-6f);
        assertEquals(0f, PerlinNoise.noise(0, 0, 0), 1e-6f);
        float first = PerlinNoise.noise(0.3f, 0.6f, 0.2f);
        boolean varies = false;
        // About 108 samples stepping 0.37 along a skewed line, each held to within ±1.5.
        for (float x = 0.05f; x < 40; x += 0.37f) {
            float value = PerlinNoise.noise(x, x * 0.7f, 1.5f - x);
            assertTrue(value + " at " + x, Math.abs(value) <= 1.5f);
            varies |= Math.abs(value - first) > 0.01f;
        }
        assertTrue(varies);
        // The same input always gives the same value; the pattern repeats every 256 units.
        assertEquals(first, PerlinNoise.noise(0.3f, 0.6f, 0.2f), 0f);
        // The tolerance is looser than for the exact repeat because 256.3 has less float precision
        // than 0.3.
        assertEquals(first, PerlinNoise.noise(256.3f, 0.6f, 0.2f), 1e-3f);
    }

    @Test
    public void turbulenceSumsOctavesUpToTheFrequency() {
        float x = 0.31f, y = 0.42f, z = 0.53f;
        // A frequency below 1 adds no octave, giving exactly 0.
        assertEquals(0f, PerlinNoise.turbulence(x, y, z, 0.5f), 0f);
        assertEquals(Math.abs(PerlinNoise.noise(x, y, z)), PerlinNoise.turbulence(x, y, z, 1), 1e-6f);
        float expected = Math.abs(PerlinNoise.noise(x, y, z)) + Math.abs(PerlinNoise.noise(2 * x, 2 * y, 2 * z)) / 2
                + Math.abs(PerlinNoise.noise(4 * x, 4 * y, 4 * z)) / 4;
        // Frequency 7 takes octaves 1, 2 and 4 and stops before 8, each weighted by its
        // reciprocal.
        assertEquals(expected, PerlinNoise.turbulence(x, y, z, 7), 1e-6f);
        assertNotEquals(PerlinNoise.turbulence(x, y, z, 1), PerlinNoise.turbulence(x, y, z, 4), 1e-6f);
    }
}
