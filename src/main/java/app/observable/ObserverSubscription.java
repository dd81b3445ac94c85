/*
 * Handle that removes one observer from an ObserverSet, using the same copy-and-compareAndSet loop
 * as adding, so concurrent subscribes and unsubscribes do not lose each other's changes.
 */
package app.observable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverSubscription implements Subscription {
    public final ObserverSet observers;
    public final Object observer;

    public ObserverSubscription(ObserverSet observerSet, Object observer) {
        this.observers = observerSet;
        this.observer = observer;
    }

    /**
     * Calling this again is harmless: the observer is no longer found, so an equal copy of the set
     * is swapped in and other observers are unaffected.
     */
    public void unsubscribe() {
        while (true) {
            Set current = this.observers.getObservers();
            AtomicReference ref = this.observers.observers;
            Object target = this.observer;
            if (current == null) {
                break;
            }
            // Copy the set without the first element equal to this observer.
            Collection remaining = new LinkedHashSet<>(MapsKt.mapCapacity(current.size()));
            boolean removed = false;
            for (Object next : current) {
                boolean drop = true;
                // Only the first match is dropped; because a set holds at most one equal element,
                // that removes this observer entirely.
                if (removed || !Intrinsics.areEqual(next, target)) {
                    drop = false;
                } else {
                    removed = true;
                }
                if (!drop) {
                    remaining.add(next);
                }
            }
            if (ref.compareAndSet(current, remaining)) {
                return;
            }
        }
        Intrinsics.checkParameterIsNotNull(null, "$this$minus");
        throw null;
    }
}
