package app.action

import a.a.a.C
import app.devices.IntentLauncher
import com.calreren.sdk.report.JGOReportEventType

internal class ExternalEmailAction(private val params: ActionParams) : BaseAction(params) {
    /**
     * Built from parameter 0 on each access, so it follows the current value of that parameter.
     */
    override val actionName get() = "EXTERNAL_TRIGGER>mMailto:${params.getString(0)}"

    override fun equals(other: Any?): Boolean = other is ExternalEmailAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        // A missing address is logged and passed on as an empty string, not skipped.
        val mailto = params.getString(0) ?: ""
        context.report.log(
            reportEventType = JGOReportEventType.MAILTO,
            message = "send an email",
            params = hashMapOf("mailto" to mailto)
        )
        // Launching the intent runs on the executor's dispatcher; parameters 1 and 2 are passed as
        // read, possibly null.
        C.a(context.executor.dispatcher()) {
            (context.intents as IntentLauncher).sendEmail(mailto, params.getString(1), params.getString(2))
        }
    }
}
