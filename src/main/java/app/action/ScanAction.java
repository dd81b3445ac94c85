/*
 * Turns a scan result into a follow-up action. The model's tokens, minus the first getDropCount()
 * entries, are copied; any string equal to getPlaceholder() (ignoring case) becomes the scan text,
 * and null entries are dropped. The new token list goes to the context's action factory with this
 * action's box and cause type. Any action it produces is enqueued on the context's action queue
 * rather than performed here. A null scan result does nothing, not even the report event.
 */
package app.action;

import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.report.JGOReportEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implementation of the base behaviors for handling action items requiring a barcode/QR code scan.
 *
 * Any action item that require a scan should inherit this class and implement getPlaceholder and getDropCount
 */
public abstract class ScanAction extends BaseAction {

    public final ActionParams params;

    public ScanAction(ActionParams params) {
        super(params);
        this.params = params;
    }

    public abstract int getDropCount();

    public abstract String getPlaceholder();

    public final void onScanResult(SceneContext context, String scanResult) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (scanResult == null) {
            return;
        }

        context.report.reportInfoEvent(JGOReportEventType.SCAN, "scanResult= ".concat(scanResult));
        ActionFactory actionFactory = context.actionParser;
        if (actionFactory == null) {
            Intrinsics.checkParameterIsNotNull(null, "actionParser");
            throw null;
        }
        // For example, with tokens [A, B, {code}], a drop count of 1, placeholder {code} and scan
        // "42", the new model gets [B, 42]; a drop count larger than the token count leaves an
        // empty list.
        Iterable<Object> remaining = CollectionsKt.drop(this.params.model.tokens, this.getDropCount());
        ArrayList<Object> values = new ArrayList<Object>();
        Iterator iterator = remaining.iterator();

        // Replace the placeholder with the scan result and skip null entries
        while(iterator.hasNext()) {
            Object item = iterator.next();
            Object value = item;
            if (item instanceof String) {
                value = StringsKt.equals((String)item, getPlaceholder(), true) ? scanResult : item;
            }

            if (value != null) {
                values.add(value);
            }
        }

        JGOActionModel model = new JGOActionModel((List)values);
        JGOBox box = this.box;
        // The box inherited from BaseAction must be set before a scan result arrives, or a
        // NullPointerException is thrown here.
        if (box == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        BaseAction nextAction = actionFactory.createAction(box, model, this.causeType);
        Logger.trace();

        // A null result from the factory means nothing is enqueued and the scan ends silently.
        if (nextAction != null) {
            context.actionQueue.enqueueActionItem(nextAction);
        }
    }
}
