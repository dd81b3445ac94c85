/*
 * Defines an action that dials a phone number taken from its TEL parameter. On perform it switches
 * to the executor's foreground context and reads the number. It reports the number before asking
 * the intents helper to dial. An empty or absent number produces only an info report and no dial.
 */
package com.calreren.sdk.actiondata

import app.action.ActionParams
import app.action.BaseAction
import app.action.SceneContext
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

class JGOADExternalDialer(private val params: ActionParams) : BaseAction(params) {
    override fun getActionName() = "EXTERNAL_TRIGGER>mTel:" + params.getStringParam(Parameters.TEL)

    /**
     * Two dialers are equal only when their params match and the base class also considers them
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is JGOADExternalDialer && this.params == other.params && super.equals(other)
    }

    override suspend fun perform(context: SceneContext) {

        withContext(context.executor.foregroundContext) {
            val numbers = params.readStringParam(Parameters.TEL, "")
            // Both null and "" take this branch, so a blank TEL value never reaches dialPhone.
            if (numbers.isNullOrEmpty()) {
                context.report.reportInfoEvent(JGOReportEventType.TEL, "number is invalid")
            } else {
                context.report.reportInfoEntries(
                    JGOReportEventType.TEL, "make a phone call",
                    hashMapOf("tel" to numbers)
                )
                context.intents.dialPhone(numbers)
            }
        }
    }

    internal enum class Parameters {
        TEL
    }
}
