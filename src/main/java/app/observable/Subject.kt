package app.observable

class Subject<DataT> : ReadableSource<DataT> {
    val subscribers = ObserverSet<WritableSource<DataT>>()
    suspend fun publish(data: DataT) {
        // Every subscriber must be a CallbackSubscriber; any other WritableSource makes this cast
        // throw.
        subscribers.getObservers().forEach { (it as CallbackSubscriber<DataT>).callback(data) }
    }

    suspend fun emit(data: DataT) = publish(data)
}

/**
 * A subscriber of a [Subject]: each published value is handed to [callback] in the publisher's
 * coroutine.
 */
class CallbackSubscriber<DataT>(val callback: suspend (DataT) -> Unit) : WritableSource<DataT>
