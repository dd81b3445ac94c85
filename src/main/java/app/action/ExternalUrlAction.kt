package app.action

import android.util.Base64
import app.animation.ScopedKey
import com.calreren.sdk.JGOIntents
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.report.JGOReportEventType
import kotlinx.coroutines.withContext

internal class ExternalUrlAction(private val params: ActionParams) : BaseAction(params) {

    override fun getActionName() = "EXTERNAL_TRIGGER>mUrl:${params.getString(0)}"


    override fun equals(other: Any?): Boolean = other is ExternalUrlAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        withContext(context.executor.foregroundContext) {
            openUrl(box, params.getString(0), context)
        }
    }

    companion object {
        /**
         * box only supplies the scene id for the variable lookups and may be null, in which case
         * the keys are built with a null scene id.
         */
        fun openUrl(box: JGOBox?, url: String?, context: SceneContext) {
            if (url.isNullOrBlank()) {
                context.report.reportInfoEvent(
                    JGOReportEventType.HTTP,
                    "URL is invalid"
                )
                return
            }
            context.report.reportInfoEntries(
                JGOReportEventType.HTTP,
                "launch url",
                hashMapOf("url" to url)
            )
            val propertyCode = context.propertyManager.getActivePropertyCode()

            val contextToSend = when (context.propertyManager.hasProperty("trop")) {
                true -> when (url) {
                    "sampleapp://" -> {
                        val sceneId: JGOSceneId? = box?.parameters?.sceneInstance?.sceneId
                        // A variable missing from the repository, or holding a null value,
                        // contributes an empty string instead of failing.
                        val userId = context.variableRepository.findVariableByKey(
                            ScopedKey.createKeyWithSource("patronId", sceneId, JGOVariableSource.SERVER)
                        )?.value?.toString() ?: ""
                        val propertyId = context.variableRepository.findVariableByKey(
                            ScopedKey.createKeyWithSource("Casino", sceneId, JGOVariableSource.SERVER)
                        )?.value?.toString() ?: ""
                        val accountNumber = context.variableRepository.findVariableByKey(
                            ScopedKey.createKeyWithSource("AccNum", sceneId, JGOVariableSource.SERVER)
                        )?.value?.toString() ?: ""
                        val lastName = context.variableRepository.findVariableByKey(
                            ScopedKey.createKeyWithSource("LName", sceneId, JGOVariableSource.SERVER)
                        )?.value?.toString() ?: ""
                        val jsonToSend =
                            "{\"userId\":\"${escapeJson(userId)}\",\"propId\":\"${escapeJson(propertyId)}\",\"tropAdvID\":\"${escapeJson(accountNumber)}\",\"lastName\":\"${escapeJson(lastName)}\",\"source\":\"ExampleCo\"}"
                        val dataToSend =
                            Base64.encode(jsonToSend.toByteArray(), 0).toString(Charsets.UTF_8)
                        "${url}appLaunch?data=$dataToSend"
                    }
                    else -> url
                }

                else -> url
            }
            try {
                context.intents.openUri(contextToSend)
            } catch (e: JGOIntents.IntentNotSupported) {
                when {
                    // The cases are checked in order, and the first match wins.
                    propertyCode == "ddaz" && contextToSend.startsWith("partner://") -> openUrl(
                        box,
                        "https://play.google.com/store/apps/details?id=com.example.partner&hl=en",
                        context
                    )
                    context.propertyManager.hasProperty("trop") &&
                            contextToSend.startsWith("sampleapp://appLaunch?") -> {
                        val encodedData = contextToSend.substring(21) // keeps the query after "sampleapp://appLaunch"
                        // The kept part starts with "?data=", so the fallback address carries the
                        // same encoded payload as its query.
                        val temp = "https://campaign.partner.example/100000001$encodedData"
                        openUrl(
                            box,
                            temp,
                            context
                        )
                    }
                    else -> {
                        // This is the only path where the failure is not retried; it goes to the
                        // error reporter and is not rethrown.
                        context.errors.report(e)
                    }
                }
            }
        }

        // Escapes backslashes and quotes so a value stays inside its JSON string
        private fun escapeJson(value: String?): String? =
            value?.replace("\\", "\\\\")?.replace("\"", "\\\"")
    }
}
