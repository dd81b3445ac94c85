/*
 * Card variant of ScanAction: it supplies the placeholder key scan_value and a drop count of 2
 * through the overridden getters, and perform hands the scan to CardScanKt.scanCard with the
 * continuation, returning its result.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardScanAction extends ScanAction {

    public final String key = "scan_value";
    public final int type = 2;


    public CardScanAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }

    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        return CardScanKt.scanCard(this, context, continuation);
    }

    @Override
    public String getPlaceholder() {
        return key;
    }
    @Override
    public int getDropCount() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the type and the base state are compared, since both fields here are constants.
        return obj instanceof CardScanAction && super.equals(obj);
    }


}
