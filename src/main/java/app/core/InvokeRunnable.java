/*
 * Adapts a Kotlin no-argument function to Runnable; each run invokes the function once and
 * discards its result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 callback;

    public InvokeRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
