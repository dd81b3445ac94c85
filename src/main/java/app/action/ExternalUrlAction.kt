package app.action

import a.a.a.C
import android.util.Base64
import app.animation.ScopedKey
import app.devices.IntentLauncher
import com.calreren.sdk.JGOIntents
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.report.JGOReportEventType

internal class ExternalUrlAction(private val params: ActionParams) : BaseAction(params) {

    override val actionName get() = "EXTERNAL_TRIGGER>mUrl:${params.getString(0)}"


    override fun equals(other: Any?): Boolean = other is ExternalUrlAction &&
            this.params == other.params &&
            super.equals(other)

    override suspend fun perform(context: SceneContext) {
        C.a(context.executor.dispatcher()) {
            openUrl(box, params.getString(0), context)
        }
    }

    companion object {
        fun openUrl(box: JGOBox?, url: String?, context: SceneContext) {
            if (url.isNullOrBlank()) {
                context.report.log(
                    reportEventType = JGOReportEventType.HTTP,
                    message = "URL is invalid"
                )
                return
            }
            context.report.log(
                reportEventType = JGOReportEventType.HTTP,
                message = "launch url",
                params = hashMapOf("url" to url)
            )
            // Read before the launch attempt and only used by the fallback check.
            val propertyCode = context.propertyManager.getActivePropertyCode()

            val contextToSend = when (context.propertyManager.hasProperty("trop")) {
                true -> when (url) {
                    "sampleapp://" -> {
                        val sceneId: JGOSceneId? = box?.parameters?.context?.sceneId
                        // Each missing server variable becomes an empty string, so the JSON always
                        // carries all four keys.
                        val userId = context.variableRepository.find(
                            ScopedKey.of("patronId", sceneId, JGOVariableSource.SERVER)
                        )?.extractVariable() ?: ""
                        val propertyId = context.variableRepository.find(
                            ScopedKey.of("Casino", sceneId, JGOVariableSource.SERVER)
                        )?.extractVariable() ?: ""
                        val accountNumber = context.variableRepository.find(
                            ScopedKey.of("AccNum", sceneId, JGOVariableSource.SERVER)
                        )?.extractVariable() ?: ""
                        val lastName = context.variableRepository.find(
                            ScopedKey.of("LName", sceneId, JGOVariableSource.SERVER)
                        )?.extractVariable() ?: ""
                        // Values are escaped so quotes or backslashes in them cannot end their
                        // JSON string early.
                        val jsonToSend =
                            "{\"userId\":\"${escapeJson(userId)}\",\"propId\":\"${escapeJson(propertyId)}\",\"tropAdvID\":\"${escapeJson(accountNumber)}\",\"lastName\":\"${escapeJson(lastName)}\",\"source\":\"ExampleCo\"}"
                        // Flag 0 is Base64.DEFAULT, which can add line breaks to longer output;
                        // the encoded bytes are ASCII, so reading them as UTF-8 gives the same
                        // text.
                        val dataToSend =
                            Base64.encode(jsonToSend.toByteArray(), 0).toString(Charsets.UTF_8)
                        "${url}appLaunch?data=$dataToSend"
                    }
                    else -> url
                }

                else -> url
            }
            try {
                (context.intents as IntentLauncher).openUri(contextToSend)
            } catch (e: JGOIntents.IntentNotSupported) {
                // Fallbacks apply only when no app handles the URI; they call openUrl again, which
                // logs and retries with the new URL.
                when {
                    propertyCode == "ddaz" && contextToSend.startsWith("partner://") -> openUrl(
                        box,
                        "https://play.google.com/store/apps/details?id=com.example.partner&hl=en",
                        context
                    )
                    context.propertyManager.hasProperty("trop") &&
                            contextToSend.startsWith("sampleapp://appLaunch?") -> {
                        val encodedData = contextToSend.substring(21) // keeps the query after "sampleapp://appLaunch"
                        val temp = "https://campaign.partner.example/100000001$encodedData"
                        openUrl(
                            box,
                            temp,
                            context
                        )
                    }
                    else -> {
                        // Any other unsupported URI goes to the error handler rather than being
                        // thrown to the caller.
                        context.errors.handle(e)
                    }
                }
            }
        }

        // Escapes backslashes and quotes so a value stays inside its JSON string
        private fun escapeJson(value: String?): String? =
            value?.replace("\\", "\\\\")?.replace("\"", "\\\"")
    }
}
