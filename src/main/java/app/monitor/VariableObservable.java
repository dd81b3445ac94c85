/*
 * Holds one variable together with a synchronized list of its listeners; adding ignores null and
 * duplicates, while removing fails on null.
 */
package app.monitor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the observers of a variable.
 *
 * @property variable The observed variable.
 * @property observers A synchronized list of SceneEvent listeners.
 */
public class VariableObservable {

    public final ObservedVariable variable;

    public final List<SceneEventListener> observers;

    public VariableObservable(ObservedVariable variable) {

        if (variable != null) {
            this.variable = variable;

            // The wrapper locks each single call, but iteration must still lock on the list
            // itself, as subclasses do with synchronized(observers).
            List<SceneEventListener> syncObs = Collections.synchronizedList((new ArrayList<SceneEventListener>()));
                Intrinsics.checkExpressionValueIsNotNull(syncObs, "Collections.synchronizedList(ArrayList())");
            observers = syncObs;
        }
        else { Intrinsics.checkParameterIsNotNull(null, "variable"); throw null; }
    }


    public final void addObserver(SceneEventListener observer) {
        if(observer != null) {
            // Skips an observer already present, so each listener is held once and one
            // removeObserver call takes it out.
            if(!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public final void removeObserver(SceneEventListener observer) {
        if (observer == null) {
            Intrinsics.checkParameterIsNotNull(null, "obs");
            throw null;
        }

        // Removing an observer not in the list leaves it unchanged.
        observers.remove(observer);
    }
}
