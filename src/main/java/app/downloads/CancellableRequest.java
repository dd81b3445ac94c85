/*
 * Handle returned by ImageRequestQueue.request that withdraws one caller's callback pair from the
 * per-URL list it was added to. It locks the queue's pendingRequests map, which is the same
 * monitor that request holds while adding to that list.
 */
package app.downloads;

import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CancellableRequest implements Cancellable {
    public final List callbacks;
    public final ImageRequestQueue.RequestCallbacks callbackPair;
    public final ImageRequestQueue queue;

    public CancellableRequest(List list, ImageRequestQueue.RequestCallbacks requestCallbacks, ImageRequestQueue imageRequestQueue, String str, Function2<? super Integer, ? super Integer, Unit> function2, Function1<? super JGONetworkError, Unit> function1, boolean z) {
        this.queue = imageRequestQueue;
        this.callbacks = list;
        this.callbackPair = requestCallbacks;
    }

    public void cancel() {
        synchronized (this.queue.pendingRequests) {
            // remove matches by equals, so if the list holds two equal pairs, only the first is
            // removed. A list emptied this way stays in the map, so the next request for that URL
            // sees size 1 and starts a new load.
            this.callbacks.remove(this.callbackPair);
        }
    }
}
