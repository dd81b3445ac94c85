/*
 * Handles the four action types the factory routes here: form submission, a loading spinner, and
 * plain or error messages. Token 0 is read once at construction into text, token 1 is a duration
 * in seconds and token 2 is a title. perform branches on the action type and hands the work to the
 * form registry, the loading indicator or the dialog service. Any other type is ignored.
 */
package app.action;

import app.animation.FormFieldBox;
import app.animation.FormRegistry;
import app.animation.FormSubmitter;
import app.dialog.DialogRequest;
import app.observable.DoubleChecks;
import app.observable.Logger;
import app.ui.nodes.NodeListener;

import com.calreren.sdk.box.JGOBox;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormAction extends BaseAction {

    public final ActionParams params;
    /**
     * Read from token 0 once in the constructor; used as spinner text, as message body and as part
     * of the action name.
     */
    public String text;
    public static final FormCompanion Companion = new FormCompanion(null);
    public static final String simpleName = FormAction.class.getSimpleName();

    public static final class FormCompanion
    {
        public FormCompanion(DefaultConstructorMarker marker) {}
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        final Logger logger = Logger.Diagnostics;
        logger.debug();
        switch (this.actionType) {
            case AT_SUBMIT_FORM:
                JGOBox box = this.box;
                // Only a form field box can submit; any other box just logs and does nothing.
                if (!(box instanceof FormFieldBox)) {
                    final Logger logger2 = Logger.Diagnostics;
                    logger2.debug();
                    break;
                } else {
                    FormFieldBox x = (FormFieldBox) box;
                    final FormRegistry formRepository = context.getFormRepository();
                    Object obj = x.getFormId().getValue();
                    // The form id value is turned into a string for the registry lookup, or null
                    // when absent; a listener that is not a FormSubmitter counts as no form, so
                    // nothing is submitted.
                    NodeListener listener = formRepository.find((obj != null) ? obj.toString() : null);
                    if (!(listener instanceof FormSubmitter)) {
                        listener = null;
                    }
                    FormSubmitter formSubmitter = (FormSubmitter) listener;
                    final Logger logger3 = Logger.Diagnostics;
                    logger3.debug();
                    if (formSubmitter != null) {
                        formSubmitter.submit(x, context, null);
                    }
                    break;
                }
            case AT_SHOW_SPINNER:
                context.loading.showAction(this.text);
                break;
            case AT_SHOW_MESSAGE:
            case AT_SHOW_ERROR_MESSAGE:
                String text = this.text;
                final Logger logger4 = Logger.Diagnostics;
                logger4.debug();
                // A null or empty text shows nothing. A positive duration picks a toast, while
                // zero or -1 picks a titled message dialog, so the title matters only in that
                // case.
                if (!(text == null || text.length() == 0)) {
                    final String title = getTitle();
                    int duration = getDuration();
                    if (duration > 0) {
                        context.dialogs.show(new DialogRequest.ToastRequest(text, duration));
                    } else {
                        context.dialogs.show(new DialogRequest.MessageRequest(text, title));
                    }
                    break;
                }
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Initialize an Action.
     */
    public FormAction( ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
        this.params = params;
        this.text = this.params.getString(0);
    }

    public final String getTitle() {
        return this.params.getString(2);
    }

    /**
     * Display duration in milliseconds, or -1 when no usable duration is given.
     */
    public final int getDuration() {
        // Token 1 is in seconds, with NaN passed as the default, and the result is -1 unless
        // DoubleChecks accepts the value. For 2.5 this gives 2500; the int cast truncates, so
        // 0.0004 gives 0 and a message dialog instead of a toast.
        double value = params.readDouble(1, Double.NaN);
        int duration;
        if (DoubleChecks.isValid(value)) {
            double d = 1000;
            duration = (int) (value * d);
        } else {
            duration = -1;
        }
        return duration;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FormAction && Intrinsics.areEqual(this.params, ((FormAction) obj).params) && super.equals(obj);
    }

    @Override
    public String getActionName() {
        // For text Saved, duration 2000 and title Done this gives FORM>Saved>2000>Done; a null
        // text or title appears as null.
        StringBuilder p3 = new StringBuilder();
        p3.append("FORM>");
        p3.append(this.text);
        p3.append('>');
        p3.append(getDuration());
        p3.append('>');
        p3.append(this.params.getString(2));
        return p3.toString();
    }

}
