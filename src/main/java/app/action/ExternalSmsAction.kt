package app.action

import a.a.a.C
import app.devices.IntentLauncher
import com.calreren.sdk.report.JGOReportEventType

internal class ExternalSmsAction(private val params: ActionParams) : BaseAction(params) {
    override val actionName get() = "EXTERNAL_TRIGGER>mSms:${params.getString(0)}"

    val number get() = params.getString(0)

    override fun equals(other: Any?): Boolean = other is ExternalSmsAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        C.a(context.executor.dispatcher()) {
            // Read once into a local so the blank check and the send use the same value.
            val number = number
            // A null or blank number is only logged; no intent is launched.
            if (number.isNullOrBlank()) {
                context.report.log(
                    reportEventType = JGOReportEventType.SMS,
                    message = "number is invalid"
                )
            } else {
                context.report.log(
                    reportEventType = JGOReportEventType.SMS,
                    message = "send an SMS",
                    params = hashMapOf("sms" to number)
                )
                (context.intents as IntentLauncher).sendSms(number, params.getString(1))
            }
        }
    }
}
