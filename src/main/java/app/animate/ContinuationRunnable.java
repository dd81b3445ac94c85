/*
 * Performs the deferred resume posted by AnimatorEndListener2, resuming that listener's
 * continuation with its state's withoutClearFlag() value rather than the stored state itself.
 */
package app.animate;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ContinuationRunnable implements Runnable {
    public final AnimatorEndListener2 listener;

    public ContinuationRunnable(AnimatorEndListener2 animatorEndListener2) {
        this.listener = animatorEndListener2;
    }

    @Override
    public final void run() {
        Continuation continuation = this.listener.continuation;
        Object result = this.listener.result.withoutClearFlag();
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(result);
    }
}
