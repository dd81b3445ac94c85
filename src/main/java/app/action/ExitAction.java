package app.action;

import e.b.Continuation;
import e.Unit;
import e.e.b.Intrinsics;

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
            Intrinsics.a("params");
            throw null;
        }
    }

    @Override
    public Object perform(final SceneContext context, final Continuation<? super Unit> continuation) {
        // Exiting is delegated to appDelegate; the action returns right after the call.
        context.appDelegate.exit();
        return Unit.a;
    }

    @Override
    public boolean equals(final Object obj) {
        // Adds no state of its own, so two exits compare by base state only.
        return obj instanceof ExitAction && super.equals(obj);
    }
}
