/*
 * Copy-on-write observer registry. Readers get the current set without locking, while writers
 * build a new LinkedHashSet and swap it in with compareAndSet, retrying when another thread
 * changed the set first.
 */
package app.observable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptySet;

public final class ObserverSet<ObserverT> {
    public final AtomicReference<Set<ObserverT>> observers = new AtomicReference<>(EmptySet.INSTANCE);

    public final Set<ObserverT> getObservers() {
        Object current = this.observers.get();
        Intrinsics.checkExpressionValueIsNotNull(current, "observerRef.get()");
        return (Set) current;
    }

    public final Subscription addObserver(ObserverT observer) {
        while (true) {
            Set<ObserverT> current = getObservers();
            AtomicReference<Set<ObserverT>> ref = this.observers;
            if (current == null) {
                break;
            }
            // Sized for one more element and filled in insertion order, so observers are notified
            // in subscription order. Adding an observer that is already present leaves the set
            // unchanged but still returns a new subscription.
            LinkedHashSet<ObserverT> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            linkedHashSet.addAll(current);
            linkedHashSet.add(observer);
            if (ref.compareAndSet(current, linkedHashSet)) {
                return new ObserverSubscription(this, observer);
            }
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$plus");
        throw null;
    }
}
