/*
 * Runs the middle step of a two-part view swap. When the first animator ends, it hides the
 * outgoing view, shows the incoming one and starts the next animator. That animator gets a
 * ContinuationAnimatorListener, which resumes the stored continuation when it ends. A coroutine
 * waiting on the swap therefore continues only after both animations finish. The TransitionState
 * supplies both views, and fromView may be null.
 */
package app.animate;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class ViewSwapListener implements Animator.AnimatorListener {
    public final Continuation continuation;
    public final SceneLayoutSwitcher.TransitionState state;
    /**
     * Started from onAnimationEnd, which also sets its interpolator and listener at that point.
     */
    public final ObjectAnimator nextAnimator;

    public ViewSwapListener(Continuation continuation, SceneLayoutSwitcher.TransitionState transitionState, ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2) {
        this.continuation = continuation;
        this.state = transitionState;
        this.nextAnimator = objectAnimator2;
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
        View view = this.state.fromView;
        if (view != null) {
            // 4 is View.INVISIBLE, so the outgoing view keeps its layout space while hidden. A
            // null fromView is skipped.
            view.setVisibility(4);
        }
        // 0 is View.VISIBLE. toView is shown before the next animator starts, so it is on screen
        // for the whole second animation.
        this.state.toView.setVisibility(0);
        ObjectAnimator objectAnimator = this.nextAnimator;
        // LinearOutSlowInInterpolator starts at full speed and eases to a stop for the incoming
        // part.
        objectAnimator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        objectAnimator.addListener(new ContinuationAnimatorListener(this));
        objectAnimator.start();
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
