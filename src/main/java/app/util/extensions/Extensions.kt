package app.util.extensions

import app.observable.EventQueue
import app.observable.Logger
import app.observable.SubscriptionList
import com.calreren.sdk.util.Observer

/**
 * Subscribes [block] to [source] and records the subscription in [subscriptions], so it is
 * released with them.
 */
fun <T> collectIn(subscriptions: SubscriptionList, source: EventQueue<T>, block: (T) -> Unit) {
    subscriptions.add(source.subscribe(Observer<T> { block(it) }))
}

/**
 * Logs a caught exception without rethrowing it.
 */
fun logException(e: Throwable, message: String? = null) {
    Logger.e(message, e)
}

fun Throwable.logException() {
    logException(this, null)
}
