/*
 * Posts a form's collected field values in the background and handles the outcome. doSubmit queues
 * the secondary action, builds the post data from the form's fields, and launches the request
 * under a shared Job. A network error is passed to onSubmitError, and a response is passed to
 * onSubmitResponse. On success the response handler applies variable changes, caches the email and
 * queues the cancel action. On failure the primary action is queued, or an error dialog is shown.
 * cancel stops in-flight submits.
 */
package app.animation

import app.action.FormAction
import app.action.SceneContext
import app.cache2.PrefKeys
import app.dialog.DialogRequest
import app.observable.Logger
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class FormSubmitter2 {
    companion object{
        /**
         * These are shared and mutable across all instances; loginKey is matched
         * case-insensitively against field keys and values to flag a login.
         */
        var idKey = "id"
        var loginKey = "login"
    }

    /**
     * cancel only cancels this Job's children, so the Job itself stays active for later submits.
     */
    private val scope = Job()

    fun onSubmitError(e: JGONetworkError, submitActionData: FormSubmitter.SubmitActionData, context: SceneContext) {
        with(context.loading) {
            actionMessage = null

            updateState()
        }
        if (e.statusCode != null) {
            Logger.instance.isDebugEnabled()
        }
        context.report.reportErrorEvent(JGOReportEventType.DEBUG_FORM, "form submit failed > ${e.statusCode ?: "no_error_reported" }")
        context.actionQueue.enqueueActionItem(submitActionData.primaryAction)
    }

    fun onSubmitResponse(form: FormSubmitter, model: JGOSubmitModel, isLoginAction:Boolean, submitActionData:FormSubmitter.SubmitActionData, context:SceneContext) {
        with(context.loading) {
            actionMessage = null

            updateState()
        }
        val success = model.success
        Logger.instance.isDebugEnabled()
        context.report.reportInfoEvent(JGOReportEventType.DEBUG_FORM, "form submit success: $success")

        if(success) {
            // Removed variables are reset before new ones are applied, so a key present in both
            // ends with the new value.
            model.data?.let{ modelData ->
                modelData.removedVariables?.also {
                    it.forEach{ key: String -> context.variableMonitor.resetVariable(key)
                    }
                }
                modelData.variables?.also{
                    context.variableMonitor.updateVariables(it)
                    context.variableMonitor.updateLastAccess(it.keys)
                }
            }

            with(context.settings){
                val newEmail = model.email
                val existingEmail: String? = cachedEmail
                // String?.equals treats two nulls as equal, so null to null counts as no change;
                // the cached email is overwritten either way, but only a change is written
                // encrypted to prefs.
                val changed = !existingEmail.equals(newEmail)
                cachedEmail = newEmail
                if(changed) {
                    encryptAndPut(loadSettings().prefs, cachedEmail, PrefKeys.getSessionKeyName())
                }
            }
            if(isLoginAction) {
                context.session.valueState.emit(Unit)
            }
            submitActionData.cancelAction?.also {
                context.actionQueue.enqueueActionItem(it)
            }
        } else {
            val errorText = (submitActionData.primaryAction as? FormAction)?.text
            // A FormAction that already has text is queued unchanged; otherwise the first server
            // error, or "Submit Error" when that is missing or empty, becomes the message.
            if(errorText.isNullOrEmpty()) {
                var nonNullErrorText: String? = model.data?.errors?.let { it.firstOrNull() }
                if(nonNullErrorText.isNullOrEmpty()) {
                    nonNullErrorText = "Submit Error"
                }

                submitActionData.primaryAction?.also { errorAction->
                    (errorAction as? FormAction)?.text = nonNullErrorText
                    context.actionQueue.enqueueActionItem(submitActionData.primaryAction)
                }?:run {
                    context.dialogs.show(DialogRequest.MessageRequest(nonNullErrorText))
                }
            } else {
                context.actionQueue.enqueueActionItem(submitActionData.primaryAction)
            }
        }
    }

    fun doSubmit(form:FormSubmitter, sbBox:FormFieldBox, pin:String?, submitActionData:FormSubmitter.SubmitActionData, context:SceneContext, extras:Map<String,String>?) {

        // The secondary action is queued before the request is built, whatever the outcome turns
        // out to be.
        submitActionData.secondaryAction?.also {
            context.actionQueue.enqueueActionItem(it)
        }

        val postData = HashMap<String,String>()
        Logger.instance.isDebugEnabled()
        val fieldString = HashMap<String, String>()
        var isLoginAction = false
        fieldString.also { fields ->

            form.values.forEach { (key, value) ->
                val fieldValue = value.getResolvedValue() ?: ""
                fields[key] = fieldValue
                if(key.equals(loginKey, true) || fieldValue.equals(loginKey, true)) {
                    isLoginAction = true
                }
            }

            // Later writes win: launch-URI params override form fields, the submitting box
            // overrides both, and extras override everything; for example, form "user"="x" with
            // extras "user"="y" sends "y".
            context.launchUriHandler.paramsWithoutIds().also { handledLurlMap ->
                if (handledLurlMap.count() > 0) {
                    fields.putAll(handledLurlMap)
                }
            }

            val fieldId = sbBox.getFormFieldIdString()
            val fieldValue = sbBox.getResolvedValue()
            if (fieldId != null && fieldValue != null) {
                fields[fieldId] = fieldValue
            }
            extras?.forEach { (key, value) ->
                fields[key] = value
            }
        }

        postData[idKey] = form.formId
        // All fields travel as one JSON-encoded map under fieldsKey, next to the form id.
        postData[FormSubmitter.fieldsKey] = context.json.encodeMap(fieldString)

        Logger.instance.isDebugEnabled()

        if(!pin.isNullOrEmpty()) {
            postData["PIN"] = pin
        }

        Logger.instance.isDebugEnabled()
        if(isLoginAction) {
            context.report.reportInfoEvent(JGOReportEventType.LOGIN, "logging in")
        }

        context.executor.launchInBackground(scope) {
            try {
                onSubmitResponse(form, context.networkQueue.requestSubmit(postData), isLoginAction, submitActionData, context)
            } catch(e: JGONetworkError) {
                onSubmitError(e,submitActionData, context)
            }
        }

    }

    fun cancel() {
        scope.cancelChildren()
    }
}
