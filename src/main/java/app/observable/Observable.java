/*
 * Base publish-subscribe channel. subscribe registers an observer in a copy-on-write ObserverSet,
 * and emit hands a value to each observer in the current snapshot, synchronously on the calling
 * thread; a value emitted with no observers is dropped.
 */
package app.observable;

import com.calreren.sdk.util.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public class Observable<DataT> implements EventQueue<DataT> {
    public final ObserverSet<Observer<DataT>> observers = new ObserverSet<>();

    @Override
    public Subscription subscribe(Observer<DataT> observer) {
        if (observer != null) {
            return this.observers.addObserver(observer);
        }
        Intrinsics.checkParameterIsNotNull(null, "observer");
        throw null;
    }

    public void emit(DataT data) {
        // Iterates the set captured at call time, so observers added or removed during delivery do
        // not change this round.
        for (Observer<DataT> observer : this.observers.getObservers()) {
            observer.observe(data);
        }
    }

    public final Set<Observer<DataT>> getObservers() {
        return this.observers.getObservers();
    }
}
