package com.calreren.sdk.util;

/**
 * Receives each value an observable emits.
 */
public interface Observer<T> {
    void observe(T data);
}
