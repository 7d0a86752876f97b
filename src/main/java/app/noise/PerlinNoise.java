/*
 * Computes smooth three dimensional gradient noise from static tables that the first noise call
 * fills using an unseeded Random, so values differ between runs but stay fixed within one run.
 * Each coordinate is split into a lattice cell index and a fraction, permutation lookups pick a
 * unit gradient for each of the cell's eight corners, and fade-weighted lerp blends the corner dot
 * products. turbulence layers this noise at doubling frequencies.
 */
package app.noise;

import java.util.Random;

/**
 * Pseudorandom gradient noise, often called Perlin Noise,
 * evaluated for a three dimensional input.<br>
 */
public class PerlinNoise implements NoiseTag, NoiseFunction, NoiseSource {
    public static Random random = new Random();
    /**
     * The first 256 entries hold a shuffle of 0..255, and the entries above repeat them (entry 256
     * + i equals entry i), so chained sums of up to 510 can index the table without wrapping.
     */
    public static int[] permutation = new int[256 + 256 + 2];
    public static float[][] gradients3 = new float[256 + 256 + 2][3];
    public static float[][] gradients2 = new float[256 + 256 + 2][2];
    public static float[] gradients1 = new float[256 + 256 + 2];
    public static boolean firstCall = true;

    /**
     * Sums the absolute noise over octaves whose frequency doubles up to the given bound,
     * each octave weighted by the inverse of its frequency.
     */
    public static float turbulence(float x, float y, float z, float frequency) {
        float total = 0;

        // Octaves run at i = 1, 2, 4 and so on while i is at most frequency: frequency 5 gives i =
        // 1, 2, 4, and any frequency below 1 returns 0.
        for (float i = 1; i <= frequency; i *= 2) {
            total += Math.abs(PerlinNoise.noise(i * x, i * y, i * z)) / i;
        }

        return total;
    }

    /**
     * Evaluates three dimensional gradient noise, building the permutation
     * and gradient tables on first use.
     */
    public static float noise(float x, float y, float z) {
        if (firstCall) {
            firstCall = false;
            for (int i = 0; i < 256; i++) {
                permutation[i] = i;
                // 1D gradient (a number between -1 .. 1)
                gradients1[i] = ((nextPositive() % (256 + 256)) - 256) / 256.0f;

                // 2D gradient (a 2D vector of length 1)
                for (int k = 0; k < gradients2[i].length; k++) {
                    gradients2[i][k] = ((nextPositive() % (256 + 256)) - 256) / 256.0f;
                }
                {
                    float[] gradient = gradients2[i];
                    float length = 0;
                    float component;
                    for (int k = 0; k < gradient.length; k++) {
                        component = gradient[k];
                        length += (component * component);
                    }
                    length = (float) Math.sqrt(length);
                    for (int k = 0; k < gradient.length; k++) {
                        gradient[k] /= length;
                    }
                }

                // 3D gradient (a 3D vector of length 1)
                for (int k = 0; k < gradients3[i].length; k++) {
                    gradients3[i][k] = ((nextPositive() % (256 + 256)) - 256) / 256.0f;
                }
                {
                    float[] gradient = gradients3[i];
                    float length = 0;
                    float component;
                    for (int k = 0; k < gradient.length; k++) {
                        component = gradient[k];
                        length += (component * component);
                    }
                    length = (float) Math.sqrt(length);
                    for (int k = 0; k < gradient.length; k++) {
                        gradient[k] /= length;
                    }
                }
            }
            // Swaps each entry, from 255 down to 0, with the entry at a random index in 0..255, so
            // the first 256 entries stay a permutation of 0..255.
            for (int i = 255; i >= 0; i--) {
                int temp = permutation[i];
                int k = nextPositive() % 256;
                permutation[i] = permutation[k];
                permutation[k] = temp;
            }
            // Copies 258 entries upward so that indices 256..513 mirror indices 0..257 in all four
            // tables, filling each 514-entry array to its end.
            for (int i = 0; i < 256 + 2; i++) {
                permutation[256 + i] = permutation[i];

                gradients1[256 + i] = gradients1[i];

                for (int k = 0; k < 2; k++) {
                    gradients2[256 + i][k] = gradients2[i][k];
                }

                for (int k = 0; k < 3; k++) {
                    gradients3[256 + i][k] = gradients3[i][k];
                }
            }
        }

        // The shift keeps inputs down to -4096 non-negative, so the int cast below floors instead
        // of truncating toward zero. Example: x = -0.25 becomes 4095.75, which gives cell x0 =
        // 4095 & 255 = 255, neighbour x2 = 0 and fraction x = 0.75.
        x += 4096;
        int x1 = (int) x;
        int x0 = x1 & (256 - 1);
        int x2 = (x0 + 1) & (256 - 1);
        x = x - x1;
        float xmx = x - 1;

        y += 4096;
        int ym = (int) y;
        int y0 = ym & (256 - 1);
        int y1 = (y0 + 1) & (256 - 1);
        y = y - ym;
        float ymy = y - 1;

        z += 4096;
        int zm = (int) z;
        int z0 = zm & (256 - 1);
        int z1 = (z0 + 1) & (256 - 1);
        z = z - zm;
        float zmz = z - 1;

        // Two rounds of lookup hash the x and y cell indices into a base for each of the four x-y
        // corners; adding z0 or z1 later picks the gradient for each of the eight cube corners.
        int p0 = permutation[x0];
        int p1 = permutation[x2];
        int g20 = permutation[p0 + y0];
        int g21 = permutation[p1 + y0];
        int g22 = permutation[p0 + y1];
        int g23 = permutation[p1 + y1];

        float xh = fade(x);
        float yh = fade(y);
        float zh = fade(z);

        {
            float[] gradient = gradients3[g20 + z0];
            // Each corner value is the dot product of that corner's gradient with the offset from
            // the corner to the point, using either the fraction or the fraction minus 1 on each
            // axis.
            float vx00 = (x * gradient[0]) +
                    (y * gradient[1]) +
                    (z * gradient[2]);
            gradient = gradients3[g21 + z0];
            float vx01 = (xmx * gradient[0]) +
                    (y * gradient[1]) +
                    (z * gradient[2]);
            float vx0 = lerp(xh, vx00, vx01);

            gradient = gradients3[g22 + z0];
            float vx10 = (x * gradient[0]) +
                    (ymy * gradient[1]) +
                    (z * gradient[2]);
            gradient = gradients3[g23 + z0];
            float vx11 = (xmx * gradient[0]) +
                    (ymy * gradient[1]) +
                    (z * gradient[2]);
            float vx1 = lerp(xh, vx10, vx11);

            float vy0 = lerp(yh, vx0, vx1);

            gradient = gradients3[g20 + z1];
            float vx00mz = (x * gradient[0]) +
                    (y * gradient[1]) +
                    (zmz * gradient[2]);
            gradient = gradients3[g21 + z1];
            float vx01mz = (xmx * gradient[0]) +
                    (y * gradient[1]) +
                    (zmz * gradient[2]);
            float vx0mz = lerp(xh, vx00mz, vx01mz);

            gradient = gradients3[g22 + z1];
            float vx10mz = (x * gradient[0]) +
                    (ymy * gradient[1]) +
                    (zmz * gradient[2]);
            gradient = gradients3[g23 + z1];
            float vx11mz = (xmx * gradient[0]) +
                    (ymy * gradient[1]) +
                    (zmz * gradient[2]);
            float vx1mz = lerp(xh, vx10mz, vx11mz);

            float vy1mz = lerp(yh, vx0mz, vx1mz);

            return lerp(zh, vy0, vy1mz) * 1.5F;
        }
    }

    public static int nextPositive() {
        // Clearing the sign bit maps any int to 0..Integer.MAX_VALUE, so the modulo results above
        // are never negative.
        return random.nextInt() & 0x7fffffff;
    }

    public static float fade(float t) {
        // This is 3t^2 - 2t^3, which maps 0 to 0 and 1 to 1 with zero slope at both ends, so
        // neighbouring cells join without creases; fade(0.25) = 0.15625.
        return t * t * (3 - 2 * t);
    }

    public static float lerp(float t, float a, float b) {
        return a + t * (b - a);
    }
}
