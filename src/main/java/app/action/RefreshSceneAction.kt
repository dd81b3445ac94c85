package app.action

/**
 * Loads the current root scene again, the same way an expired scene is reloaded.
 */
class RefreshSceneAction(private val params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        context.sceneRoot.getCurrentRootScene()?.let {
            context.sceneExpirationMonitor.replaceExpiredScene(it)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is RefreshSceneAction && params == other.params && super.equals(other)
}
