@file:JvmName("Subscriptions")

package app.observable

import com.calreren.sdk.util.Observer

/**
 * Subscribes [block] to a [Subject] and keeps the subscription in this list.
 */
fun <T> SubscriptionList.subscribe(source: ReadableSource<T>, block: suspend (T) -> Unit) {
    add((source as Subject<T>).subscribers.addObserver(CallbackSubscriber(block)))
}

/**
 * Subscribes [block] to an [EventQueue] and keeps the subscription in this list.
 */
fun <T> SubscriptionList.subscribe(source: EventQueue<T>, block: (T) -> Unit) {
    add(source.subscribe(Observer { block(it) }))
}
