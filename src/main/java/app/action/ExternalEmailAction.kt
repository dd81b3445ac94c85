/*
 * Emails the address held in the first action parameter and passes the second and third parameters
 * on to sendEmail. The send is reported first on the calling coroutine, then the intent runs on
 * the foreground context.
 */
package app.action

import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

internal class ExternalEmailAction(private val params: ActionParams) : BaseAction(params) {
    override fun getActionName() = "EXTERNAL_TRIGGER>mMailto:${params.getString(0)}"

    override fun equals(other: Any?): Boolean = other is ExternalEmailAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        // A missing address becomes an empty string and is still reported and sent.
        val mailto = params.getString(0) ?: ""
        context.report.reportInfoEntries(
            JGOReportEventType.MAILTO,
            "send an email",
            hashMapOf("mailto" to mailto)
        )
        withContext(context.executor.foregroundContext) {
            context.intents.sendEmail(mailto, params.getString(1), params.getString(2))
        }
    }
}
