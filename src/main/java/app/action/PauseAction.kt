package app.action

/**
 * Tells the host app that the SDK is to be paused.
 */
class PauseAction(private val params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        context.sdkEvents.firePauseEvent()
    }

    override fun equals(other: Any?): Boolean =
        other is PauseAction && params == other.params && super.equals(other)
}
