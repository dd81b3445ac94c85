/*
 * Submits the form that owns a target box. perform reads box 0 from the params, and when it is a
 * live FormFieldBox, looks up its form id in the context's form registry. It then calls submit on
 * the result if that is a FormSubmitter.
 */
package app.action;

import app.animation.FormFieldBox;
import app.animation.FormSubmitter;
import app.ui.nodes.NodeListener;

import com.calreren.sdk.box.JGOBox;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Triggers the submission of the form that the target box belongs to.
 */
public final class TriggerSubmitAction extends BaseAction {

    public final ActionParams params;

    public TriggerSubmitAction(final ActionParams params) {
        super(params);
        this.params = params;
    }

    @Override
    public Object perform(final SceneContext context, Continuation<? super Unit> continuation) {
        JGOBox receiver = this.params.readBox(0, null);
        // A missing or disposed box, a box that is not a form field, or a form that is not a
        // FormSubmitter each end quietly with Unit.
        if (receiver != null && !receiver.disposed) {
            if (receiver instanceof FormFieldBox) {
                Object formId = ((FormFieldBox) receiver).getFormId().getValue();
                // A null form id is passed to find as null rather than as the text "null".
                NodeListener form = context.getFormRepository().find(formId != null ? formId.toString() : null);
                if (form instanceof FormSubmitter) {
                    ((FormSubmitter) form).submit((FormFieldBox) receiver, context, null);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof TriggerSubmitAction)
                && this.params.equals(((TriggerSubmitAction)other).params)
                && super.equals(other);
    }

    @Override
    public String getActionName() {
        return "TRIGGER_SUBMIT>" + this.params.readBox(0, null);
    }
}
