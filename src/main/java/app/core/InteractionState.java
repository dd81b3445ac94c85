/*
 * Holds mutable interaction flags; other classes read and set the fields directly, and the methods
 * wrap only a few of them.
 */
package app.core;

public final class InteractionState {
    public boolean locked;
    public boolean overridden;
    public boolean pressed;
    public boolean shaking;
    public boolean swiping;
    public boolean timed;
    public boolean started;
    public boolean blocked;

    public final void setOverridden(boolean z) {
        this.overridden = z;
    }

    public final void setIgnored(boolean z) {
    }

    /**
     * True while a root scene switch is in progress.
     */
    public final boolean isBlocking() {
        return this.blocked;
    }

    public final void release(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * True if any of pressed, swiping, shaking or timed is set.
     */
    public final boolean hasActiveState() {
        return this.pressed | this.swiping | this.shaking | this.timed;
    }

    /**
     * Leaves timed, locked, overridden, started and blocked as they are.
     */
    public final void reset() {
        this.pressed = false;
        this.shaking = false;
        this.swiping = false;
    }
}
