/*
 * Closes the context's tray when performed, passing the continuation so the close can suspend; no
 * tokens are read.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes a tray
 */
public final class CloseTrayAction extends BaseAction {

    public CloseTrayAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        return context.tray.close(continuation);
    }

}
