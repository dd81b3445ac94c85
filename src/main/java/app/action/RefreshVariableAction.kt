package app.action

/**
 * Polls the server variable named by token 0 again.
 */
class RefreshVariableAction(private val params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        params.getString(0)?.let { context.variableMonitor.refreshVariable(it) }
    }

    override fun getActionName(): String = "REFRESH_VARIABLE>${params.getString(0)}"

    override fun equals(other: Any?): Boolean =
        other is RefreshVariableAction && params == other.params && super.equals(other)
}
