package app.monitor;

import app.animation.SceneInstance;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.monitor.JGOVariableSource;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.Iterator;

/**
 * A subscription to a variable; it is active while the variable has a refreshing source and
 * interval and at least one active observer.
 */
public final class VariableSubscription extends VariableObservable {

    public final CompletableJob job;

    public VariableSubscription(ObservedVariable variable) {
        super(variable);
        job = JobKt.Job((Job) null);
    }

    /**
     * Cancels the job object stored within this subscription.
     *
     * @receiver The VariableSubscription.
     */
    public final void cancel() {
        // Cancels the pending request of this subscription; the job stays usable for the next
        // one.
        kotlinx.coroutines.JobKt.cancelChildren(job, (java.util.concurrent.CancellationException) null);
    }

    /**
     * Counts the observers whose parent box is missing or effectively visible.
     *
     * @receiver The VariableSubscription.
     * @returns The number of currently active observers.
     */
    public final int countActive() {
        int result = 0;
        synchronized(observers) {
            Iterator<SceneEventListener> it = observers.iterator();
            while(it.hasNext()) {
                JGOBox jGOBox;

                // Observers are cast to SceneInstance; any other listener type in the list throws
                // ClassCastException here.
                SceneInstance sceneInst = (SceneInstance)it.next();

                JGOBox parentBox = sceneInst.parentBox;
                if (parentBox != null) {
                    jGOBox = parentBox;
                } else {
                    jGOBox = null;
                }

                // An observer with no parent box always counts as active.
                if (jGOBox == null || jGOBox.isEffectivelyVisible()) {
                    result++;
                } else {
                    continue;
                }
            }
        }

        return result;
    }

    /**
     * @receiver The VariableSubscription.
     * @returns True if the variable's source is neither ENV nor NONE, its interval allows
     * updates and there is at least one active observer, false otherwise.
     */
    public final boolean isActive() {
        ObservedVariable observedVariable = variable;
        // The interval must be nonzero; a negative interval qualifies only when limit is zero or
        // less. For example interval -1 with limit 0 qualifies, interval -1 with limit 5 does not.
        if ((observedVariable.source != JGOVariableSource.ENV
                && observedVariable.source != JGOVariableSource.NONE)
                && observedVariable.interval != 0
                && (observedVariable.interval >= 0 || observedVariable.limit <= 0)) {
            return this.countActive() > 0;
        }
        return false;
    }
}
