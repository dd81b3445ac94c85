/*
 * Marker type for subscription handles; SubscriptionList casts its entries to ObserverSubscription
 * to unsubscribe them.
 */
package app.observable;

public interface Subscription {
}
