package app.observable;

import com.calreren.sdk.util.Observer;

/**
 * A source of values that observers can subscribe to.
 */
public interface EventQueue<T> {
    Subscription subscribe(Observer<T> observer);
}
