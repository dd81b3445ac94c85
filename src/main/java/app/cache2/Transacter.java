package app.cache2;

/**
 * Marker interface with no members.
 */
public interface Transacter {
}
