package app.monitor;

/**
 * A listener of variable changes; only active listeners count as live observers.
 */
public interface SceneEventListener {
    boolean isActive();
}
