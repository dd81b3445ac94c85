/*
 * Observable that remembers its latest value. emit stores the value under the lock and then
 * notifies observers, while subscribe registers the observer and immediately hands it the stored
 * value while holding the same lock.
 */
package app.observable;

import com.calreren.sdk.util.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.ReentrantLock;

public final class StateObservable<DataT> extends Observable<DataT> {
    public final ReentrantLock lock;
    public DataT value;

    public StateObservable(DataT data) {
        this.value = data;
        this.lock = new ReentrantLock();
    }

    @Override
    public Subscription subscribe(Observer<DataT> observer) {
        if (observer != null) {
            Subscription addObserver = this.observers.addObserver(observer);
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // The callback runs inside the lock. Because the lock is reentrant, the observer
                // may emit on this thread, while an emit from another thread waits until the
                // callback returns.
                observer.observe(this.value);
                reentrantLock.unlock();
                return addObserver;
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "observer");
            throw null;
        }
    }

    @Override
    public void emit(DataT data) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.value = data;
        } finally {
            reentrantLock.unlock();
        }
        for (Observer<DataT> observer : getObservers()) {
            observer.observe(data);
        }
    }
}
