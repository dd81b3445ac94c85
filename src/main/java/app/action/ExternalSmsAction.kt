/*
 * Sends an SMS to the number in the first action parameter and passes the second parameter on to
 * sendSms. Both the reporting and the sending run on the foreground context, and a null or blank
 * number is reported as invalid with nothing sent.
 */
package app.action

import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

internal class ExternalSmsAction(private val params: ActionParams) : BaseAction(params) {
    override fun getActionName() = "EXTERNAL_TRIGGER>mSms:${params.getString(0)}"

    val number get() = params.getString(0)

    override fun equals(other: Any?): Boolean = other is ExternalSmsAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        withContext(context.executor.foregroundContext) {
            // The local copy reads the getter once and lets the compiler smart-cast it to non-null
            // after the blank check.
            val number = number
            if (number.isNullOrBlank()) {
                context.report.reportInfoEvent(
                    JGOReportEventType.SMS,
                    "number is invalid"
                )
            } else {
                context.report.reportInfoEntries(
                    JGOReportEventType.SMS,
                    "send an SMS",
                    hashMapOf("sms" to number)
                )
                context.intents.sendSms(number, params.getString(1))
            }
        }
    }
}
