/*
 * Sends the app home through the context's app delegate and returns Unit without suspending; it
 * reads no tokens, so any two exit actions with equal base state are equal.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exits the app
 */
public final class ExitAction extends BaseAction {


    /**
     * Initialize an Action.
     */
    public ExitAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
    }

    @Override
    public Object perform(final SceneContext context, final Continuation<? super Unit> continuation) {
        context.appDelegate.goHome();
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ExitAction && super.equals(obj);
    }
}
