package app.noise;

/**
 * Marker interface of noise sources.
 */
public interface NoiseSource {
}
