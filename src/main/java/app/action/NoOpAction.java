/*
 * Provides an action that does nothing: perform returns Unit at once without touching the scene
 * context, and equality needs a NoOpAction plus whatever the base class compares.
 */
package app.action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpAction extends BaseAction {

    public NoOpAction(ActionParams params) {
        super(params);
    }

    @Override
    public Object perform(SceneContext sceneContext, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof NoOpAction) && super.equals(other);
    }
}
