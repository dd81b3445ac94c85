package app.monitor;

/**
 * Marker interface that declares no methods.
 */
public interface SceneEventListener {
}
