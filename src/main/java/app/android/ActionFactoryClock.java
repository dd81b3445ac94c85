package app.android;

import app.core.Handler2;

/**
 * Clock backed by the system time.
 */
public final class ActionFactoryClock implements Handler2 {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
