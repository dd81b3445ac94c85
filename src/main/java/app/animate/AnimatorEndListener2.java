/*
 * Bridges an Animator's end callback to a coroutine waiting for a
 * SceneLayoutSwitcher.TransitionState. When the stored state is marked skipped, the continuation
 * is resumed at once with that state. Otherwise a ContinuationRunnable is posted on a Handler, and
 * it later resumes the continuation with result.withoutClearFlag(). Only onAnimationEnd resumes,
 * and every callback throws through the Kotlin parameter check when given a null animator.
 */
package app.animate;

import android.animation.Animator;
import android.os.Handler;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener2 implements Animator.AnimatorListener {
    /**
     * Read by ContinuationRunnable, which performs the deferred resume for the non-skipped path.
     */
    public final Continuation<SceneLayoutSwitcher.TransitionState> continuation;
    public final SceneLayoutSwitcher.TransitionState result;

    public AnimatorEndListener2(Continuation<SceneLayoutSwitcher.TransitionState> continuation, SceneLayoutSwitcher.TransitionState transitionState) {
        this.continuation = continuation;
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
        } else if (this.result.skipped) {
            Continuation<SceneLayoutSwitcher.TransitionState> continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            Object result = this.result;
            continuation.resumeWith(result);
        } else {
            // The no-argument Handler posts to the looper of the thread delivering this callback,
            // so the resume runs there after the callback returns.
            new Handler().postDelayed(new ContinuationRunnable(this), SceneSwitchAnimation.ZERO_DELAY_MS);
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
