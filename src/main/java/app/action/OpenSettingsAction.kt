/*
 * Action that opens the app's settings screen, switching to the executor's foreground context
 * before calling the intents helper.
 */
package app.action

import kotlinx.coroutines.withContext

class OpenSettingsAction(params: ActionParams) : BaseAction(params) {
    override fun equals(other: Any?): Boolean = other is OpenSettingsAction && super.equals(other)

    override suspend fun perform(context: SceneContext) {
        withContext(context.executor.foregroundContext) {
            context.intents.openAppSettings()
        }
    }
}
