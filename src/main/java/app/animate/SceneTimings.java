package app.animate;

/**
 * Delays used while switching scenes.
 */
public final class SceneTimings {
    /** Delay before the outgoing view is stopped once its slide repeats. */
    public static final long repeatDelayMs = SceneSwitchAnimation.ZERO_DELAY_MS;

    private SceneTimings() {
    }
}
