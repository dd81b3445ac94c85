/*
 * Asks the context's SDK events to launch the Cocos2d integration and returns Unit without
 * suspending; equality compares the stored ActionParams along with the base state.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the Cocos2d-x integration.
 */
public final class Cocos2dAction extends BaseAction {
    /**
     * Kept so that equals can tell apart two launches built from different action data.
     */
    public final ActionParams params;

    /**
     * Initialize an Action.
     */
    public Cocos2dAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
        this.params = params;
    }

    @Override
    public Object perform(final SceneContext context, final Continuation<? super Unit> continuation) {
       context.sdkEvents.launchCocos2d();
       return Unit.INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Cocos2dAction && Intrinsics.areEqual(this.params, ((Cocos2dAction) obj).params) && super.equals(obj);
    }


    @Override
    public String getActionName() {
        return "COCOS2DX";
    }


}
