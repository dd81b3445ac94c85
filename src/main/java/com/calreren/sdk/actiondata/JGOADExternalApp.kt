/*
 * Opens an external URI taken from the URI parameter on the foreground context, reporting the
 * attempt. If the platform reports that the intent is not supported, it opens FALLBACK_URL through
 * ExternalUrlAction instead.
 */
package com.calreren.sdk.actiondata

import app.action.ActionParams
import app.action.BaseAction
import app.action.ExternalUrlAction
import app.action.SceneContext
import com.calreren.sdk.JGOIntents
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

class JGOADExternalApp(private val params: ActionParams) : BaseAction(params) {
    enum class Parameters {
        URI,
        FALLBACK_URL,
    }

    override suspend fun perform(context: SceneContext) {
        val uri = params.getStringParam(Parameters.URI)
        val fallbackUrl = params.getStringParam(Parameters.FALLBACK_URL)
        withContext(context.executor.foregroundContext) {
            // A null or empty URI is only reported, and the fallback URL is not tried in that
            // case.
            if (uri.isNullOrEmpty()) {
                context.report.reportInfoEvent(JGOReportEventType.HTTP, "URL is blank")
            } else {
                var isSuccessful = false
                // Only IntentNotSupported leads to the fallback; any other exception from openUri
                // propagates out of perform.
                try {
                    context.report.reportInfoEntries(JGOReportEventType.HTTP, "launch uri", hashMapOf("url" to uri))
                    context.intents.openUri(uri)
                    isSuccessful = true
                } catch (ignored: JGOIntents.IntentNotSupported) {
                }
                if (!isSuccessful) {
                    ExternalUrlAction.openUrl(box, fallbackUrl, context)
                }
            }
        }
    }

    /**
     * Equality depends on the params together with the base-class check.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is JGOADExternalApp) {
            false
        } else {
            this.params == other.params
                && super.equals(other)
        }
    }
}
