package app.devices;

/**
 * Source of the current wall-clock time in milliseconds since the epoch.
 */
public interface Clock {
    long now();

    default long getNow() {
        return now();
    }

    default long currentTimeMillis() {
        return now();
    }
}
