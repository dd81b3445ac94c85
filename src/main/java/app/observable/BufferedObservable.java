/*
 * Observable that holds emitted values while nobody is listening and replays them to the next
 * subscriber. emit either delivers directly to the current observers or, when there are none,
 * appends to the buffer under the lock. subscribe registers the observer first, then drains the
 * buffer and delivers its contents in emission order.
 */
package app.observable;

import com.calreren.sdk.util.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class BufferedObservable<DataT> extends Observable<DataT> {
    public final List<DataT> buffer = new ArrayList();
    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public Subscription subscribe(Observer<DataT> observer) {
        if (observer != null) {
            Subscription addObserver = this.observers.addObserver(observer);
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            List pending;
            try {
                // The snapshot and the clear happen together under the lock, so buffered values go
                // to this one subscriber only and are delivered after the lock is released.
                pending = CollectionsKt.toList((Iterable) this.buffer);
                this.buffer.clear();
            } finally {
                reentrantLock.unlock();
            }
            for (Object item : pending) {
                observer.observe((DataT) item);
            }
            return addObserver;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "observer");
            throw null;
        }
    }

    @Override
    public void emit(DataT data) {
        Set<Observer<DataT>> current = this.observers.getObservers();
        // Without observers, values are kept until the next subscription.
        if (current.isEmpty()) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                this.buffer.add(data);
            } finally {
                reentrantLock.unlock();
            }
        } else {
            for (Observer<DataT> observer : current) {
                observer.observe(data);
            }
        }
    }
}
