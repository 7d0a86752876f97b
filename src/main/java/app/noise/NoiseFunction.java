package app.noise;

/**
 * Marker interface of noise functions; PerlinNoise offers its calls as static methods.
 */
public interface NoiseFunction {
}
