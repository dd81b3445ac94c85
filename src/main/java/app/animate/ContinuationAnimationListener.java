/*
 * Completes a cancellable continuation with Unit when a view Animation ends, so a coroutine can
 * wait for the animation to finish. The start and repeat callbacks only check their argument, and
 * a null argument throws through the Kotlin parameter check.
 */
package app.animate;

import android.view.animation.Animation;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationAnimationListener implements Animation.AnimationListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    /**
     * Set before resuming, so a second end callback does nothing, since a continuation may be
     * resumed only once.
     */
    public boolean resumed;

    public ContinuationAnimationListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        } else if (!this.resumed) {
            // Resume the continuation only on the first end callback
            this.resumed = true;
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // Unit carries no data, so the waiting coroutine learns only that the animation ended.
            Object unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animation == null) {
            Intrinsics.checkParameterIsNotNull(null, "animation");
            throw null;
        }
    }
}
