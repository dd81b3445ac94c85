/*
 * Raises the current activity window to full brightness, first storing the previous brightness in
 * settings.scale, and writes the window attributes on the foreground context, reporting any
 * exception instead of throwing.
 */
package app.action

import kotlinx.coroutines.withContext

class MaxBrightnessAction internal constructor(params: ActionParams) :
    BaseAction(params) {
    override suspend fun perform(q: SceneContext) {
        val activity = q.appDelegate.currentActivity!!
        val window = activity.window
        val p = window.attributes
        val b = p.screenBrightness
        // Any value below 1.0, including a negative one, is saved and then replaced; at 1.0
        // nothing changes.
        if(b < 1.0) {
            q.settings.scale = b
            withContext(q.executor.foregroundContext) {
                try {
                    p.screenBrightness = 1.0f
                    window.attributes = p
                } catch (e: Exception) {
                    q.errors.report(e)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is MaxBrightnessAction && super.equals(other)
}
