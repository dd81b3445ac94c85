package app;

import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waits of the tests that run the app: the main looper runs its due tasks until a value is there or thirty seconds pass. */
public final class LooperWaits {
    private LooperWaits() {
    }

    /** Returns the first value that is not null, or null once thirty seconds have passed. */
    public static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 30_000L;
        T result = value.call();
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            result = value.call();
        }
        return result;
    }

    /** Waits as await does, until the condition holds. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        await(() -> done.getAsBoolean() ? true : null);
    }
}
