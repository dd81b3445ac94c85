package app.core;

/**
 * Flags for the gesture or timer currently in progress.
 */
public final class InteractionState {
    public boolean locked;
    public boolean overridden;
    public boolean pressed;
    public boolean shaking;
    public boolean swiping;
    public boolean timed;

    public final void setOverridden(boolean z) {
        this.overridden = z;
    }

    /**
     * The argument is discarded and no state changes.
     */
    public final void setIgnored(boolean z) {
    }

    public final boolean hasActiveState() {
        return this.pressed | this.swiping | this.shaking | this.timed;
    }

    /**
     * Leaves locked, overridden and timed unchanged.
     */
    public final void reset() {
        this.pressed = false;
        this.shaking = false;
        this.swiping = false;
    }
}
