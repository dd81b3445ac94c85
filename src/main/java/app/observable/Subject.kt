package app.observable

class CoroutineSubject<DataT> : ReadableSource<DataT> {
    val subscribers = ObserverSet<WritableSource<DataT>>()
    suspend fun publish(data: DataT) {
        // Every subscriber must be a CallbackSubscriber; any other WritableSource makes this cast
        // throw.
        subscribers.all().forEach { (it as CallbackSubscriber<DataT>).callback(data) }
    }
}
