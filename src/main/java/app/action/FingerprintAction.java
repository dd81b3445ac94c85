/*
 * Accepts fingerprint action data but does nothing when performed, returning Unit immediately; the
 * stored ActionParams serve only equality.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAction extends BaseAction {
    public final ActionParams params;

    public FingerprintAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
        this.params = params;
    }
    @Override
    public Object perform(final SceneContext context, final Continuation<? super Unit> continuation) {
        // No token is read and no context service is touched here.
        return Unit.INSTANCE;
    }
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof FingerprintAction && Intrinsics.areEqual(this.params, ((FingerprintAction) obj).params) && super.equals(obj);
    }
}
