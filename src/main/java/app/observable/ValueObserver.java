package app.observable;

/**
 * Receives one value; lifecycle events are delivered to each listener through it.
 */
public interface ValueObserver<T> {
    void onValue(T value);
}
