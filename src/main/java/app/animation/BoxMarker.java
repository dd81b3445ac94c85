package app.animation;

/**
 * Marker interface; declares no members.
 */
public interface BoxMarker {
}
