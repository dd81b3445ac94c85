/*
 * Reacts to the first repeat of a view Animation during a scene transition by scheduling a
 * DelayedRepeatTask after SceneTimings.repeatDelayMs. The shared TransitionState decides whether
 * anything is scheduled: nothing is posted when the transition was skipped or there is no view to
 * move from. Later repeats, and the start and end callbacks, only check their argument.
 */
package app.animate;

import android.os.Handler;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedStartListener implements Animation.AnimationListener {
    /**
     * Set on the first onAnimationRepeat and never cleared, so one listener instance schedules at
     * most one task.
     */
    public boolean handled;
    public final SceneLayoutSwitcher.TransitionState state;

    public DelayedStartListener(SceneLayoutSwitcher.TransitionState transitionState) {
        this.state = transitionState;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        } else if (this.handled) {
            return;
        } else {
            // only the first repeat is acted on
            this.handled = true;
            // Checked only once, after handled is set, so a transition that was skipped at the
            // first repeat is not reconsidered at later repeats.
            if (!this.state.skipped && this.state.fromView != null) {
                // Handler() binds to the looper of the thread delivering this callback, so the
                // task runs on that same thread after the delay.
                new Handler().postDelayed(new DelayedRepeatTask(this), SceneTimings.repeatDelayMs);
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }
}
