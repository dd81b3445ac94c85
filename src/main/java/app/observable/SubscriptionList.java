/*
 * Collects subscriptions so they can be ended together; dispose unsubscribes them in the order
 * they were added and leaves the list empty and reusable.
 */
package app.observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionList {
    public final List<Subscription> subscriptions = new ArrayList();

    public final void add(Subscription subscription) {
        if (subscription != null) {
            this.subscriptions.add(subscription);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "sub");
            throw null;
        }
    }

    public final void dispose() {
        // Entries are cast to ObserverSubscription because Subscription declares no unsubscribe
        // method.
        while (this.subscriptions.size() > 0) {
            ((ObserverSubscription) this.subscriptions.remove(0)).unsubscribe();
        }
    }
}
