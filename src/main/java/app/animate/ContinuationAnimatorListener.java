/*
 * Resumes the coroutine held by a ViewSwapListener once the animator it is attached to finishes.
 * ViewSwapListener attaches it to its next animator, and onAnimationEnd passes Unit to that
 * listener's continuation so the suspended caller goes on. The other callbacks only check their
 * argument.
 */
package app.animate;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationAnimatorListener implements Animator.AnimatorListener {
    public final ViewSwapListener owner;

    public ContinuationAnimatorListener(ViewSwapListener viewSwapListener) {
        this.owner = viewSwapListener;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation still
        // resumes the continuation.
        Continuation continuation = this.owner.continuation;
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Unit is passed directly as the successful result, since a successful kotlin.Result is
        // represented by the value itself.
        continuation.resumeWith(unit);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        if (animator == null) {
            Intrinsics.checkParameterIsNotNull(null, "animator");
            throw null;
        }
    }
}
