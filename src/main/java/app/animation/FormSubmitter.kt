/*
 * Checks every field binding registered for a form and, only if all of them pass, hands the
 * submission on, sometimes after asking the user for a PIN. `submit` first builds the form's four
 * actions from the box, then runs the per-field checks over `values`. On failure it reports a
 * debug event, queues the error action and stops. On success it calls `doSubmit` on the scene's
 * form submitter, passing this instance, the actions, any override values and either a PIN from a
 * dialog or null.
 */
package app.animation

import android.view.View
import app.action.ActionFactory
import app.action.BaseAction
import app.action.SceneContext
import app.box.view.ValidatedEditText
import app.dialog.DialogRequest
import app.observable.Logger
import app.observable.asBoolean
import app.ui.nodes.NodeListener
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.report.JGOReportEventType
import java.util.HashMap

class FormSubmitter(@JvmField val formId: String) : NodeListener
{
    companion object {
        private val TAG = FormSubmitter::class.java.simpleName

        private var FIELDS_KEY = "fields"
        private var ACTION_KEY = "action"

        val actionKey: String
            get() = ACTION_KEY

        val fieldsKey: String
            get() = FIELDS_KEY
    }

    // Builds all four actions from the box's action attributes, each tagged with the CT_FORM
    // cause, before validation runs, so `errorAction` already exists on the failure path; any of
    // them may be null.
    class SubmitActionData(sbBox: FormFieldBox, actionParser: ActionFactory) {
        val primaryAction: BaseAction? = actionParser.createAction(sbBox, sbBox.onFocusAction, JGOCauseType.CT_FORM)
        val secondaryAction: BaseAction? = actionParser.createAction(sbBox, sbBox.onChangeAction, JGOCauseType.CT_FORM)
        val errorAction: BaseAction? = actionParser.createAction(sbBox, sbBox.onBlurAction, JGOCauseType.CT_FORM)
        val cancelAction: BaseAction? = actionParser.createAction(sbBox, sbBox.onSubmitAction, JGOCauseType.CT_FORM)

    }

    // Holds the form's field bindings, keyed by the same field key that `submit` uses to look up
    // an entry in `overrideValues`.
    val values = HashMap<String, FormFieldBox3>()

    /**
     * Submit form values if attribute requirePin = false. Otherwise ask
     * @param sbBox
     */
    @JvmOverloads
    fun submit(
		sbBox: FormFieldBox,
		context: SceneContext,
		overrideValues: Map<String, String>? = null
	) {

        Logger.Diagnostics.traceFormSubmit()

        // Validate
        val submitActionData = SubmitActionData(sbBox, context.actionParser)

        // `all` stops at the first false, so fields after an invalid one are not validated at all;
        // an empty map counts as valid.
        val valid = values.all kryptonite@{ entry: Map.Entry<String, FormFieldBox3> ->
            val binding = entry.value
            // A binding that already carries an error fails the form without its view being
            // validated again.
            if(binding.hasError) return@kryptonite false

            val overrideValue = overrideValues?.get(entry.key)
            val view: View? = binding.renderer?.view
            // A field with no rendered view, a hidden field, or a view that is not a
            // ValidatedEditText is treated as valid.
            if(view == null || !binding.visible || view !is ValidatedEditText)
                true
            else
                view.validate(overrideValue)
        }

        if(!valid) {
            context.report
				.reportInfoEvent(
					JGOReportEventType.DEBUG_FORM,
					"$formId is not valid"
				)
            submitActionData.errorAction?.run { context.actionQueue.enqueueActionItem(this) }
            return
        }
        // The PIN path defers `doSubmit` to the dialog callback, so nothing is submitted until a
        // PIN arrives; otherwise the pin is passed as null.
        if (sbBox.requirePinAttribute.availableValue.asBoolean())
			context.dialogs.show(
				DialogRequest.PinRequest { pin ->
					context.formSubmitter.doSubmit(
						this,
						sbBox,
						pin,
						submitActionData,
						context,
						overrideValues
					)
				}
			)
        else
            context.formSubmitter.doSubmit(
				this,
				sbBox,
				null,
				submitActionData,
				context,
				overrideValues
			)
    }
}
