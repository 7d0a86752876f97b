package app.noise;

/**
 * Marker interface implemented by noise generators.
 */
public interface NoiseTag {
}
