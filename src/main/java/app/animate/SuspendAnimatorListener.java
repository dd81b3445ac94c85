/*
 * Animator listener that, when an animation ends, clears the box's running flag and resumes the
 * suspended coroutine waiting on the animation.
 */
package app.animate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final
class SuspendAnimatorListener extends AnimatorListenerAdapter {
    public SuspendAnimatorListener(AnimationContinuation
                                    o) {
        continuation=o;
    }

    public final
    AnimationContinuation
        continuation;

    public void onAnimationEnd(Animator animation) {
        // The flag is cleared before resuming, so the resumed code already sees the animation as
        // not running.
        this.continuation.$box$inlined.renderer.scene.layout.animation.running=false;
        Continuation
            pending = this.continuation.$cont;
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;

       // Resumed with Unit; it carries no animation result.
       pending.resumeWith(unit);
    }
}
