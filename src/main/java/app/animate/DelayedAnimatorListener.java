/*
 * Schedules follow-up work when an Animator ends, unless the held TransitionState is marked
 * skipped, in which case the end callback does nothing. The work is a DelayedAnimatorRunnable
 * built around this listener and posted on a Handler, and no continuation is involved. A null
 * animator in any callback throws through the Kotlin parameter check.
 */
package app.animate;

import android.animation.Animator;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimatorListener implements Animator.AnimatorListener {
    public final SceneLayoutSwitcher.TransitionState result;

    public DelayedAnimatorListener(SceneLayoutSwitcher.TransitionState transitionState) {
        this.result = transitionState;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        } else if (!this.result.skipped) {
            // The Handler binds to the current thread's looper, so the runnable runs on this
            // thread after the callback returns.
            new Handler().postDelayed(new DelayedAnimatorRunnable(this), SceneSwitchAnimation.ZERO_DELAY_MS);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }
}
