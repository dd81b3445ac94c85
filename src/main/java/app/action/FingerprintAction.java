package app.action;

import e.b.Continuation;
import e.Unit;
import e.e.b.Intrinsics;

public final class FingerprintAction extends BaseAction {
    public final ActionParams params;

    public FingerprintAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.a("params");
            throw null;
        }
        this.params = params;
    }
    @Override
    public Object perform(final SceneContext context, final Continuation<? super Unit> continuation) {
        return Unit.a;
    }
    @Override
    public boolean equals(final Object obj) {
        // Equal only when both the params and the base state match.
        return obj instanceof FingerprintAction && Intrinsics.a(this.params, ((FingerprintAction) obj).params) && super.equals(obj);
    }
}
