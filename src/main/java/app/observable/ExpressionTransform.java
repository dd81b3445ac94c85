package app.observable;

import kotlin.coroutines.CoroutineContext;

/**
 * Thread access of the app: the main-thread check and the contexts that background and
 * foreground (main-thread) work runs in.
 */
public interface ExpressionTransform {
    boolean isMainThread();

    CoroutineContext getBackgroundContext();

    CoroutineContext getForegroundContext();
}
