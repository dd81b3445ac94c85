/*
 * Starts a Facebook login through the scene's social service on the foreground context and reads
 * no action parameters.
 */
package app.action

import kotlinx.coroutines.withContext

internal class FacebookConnectAction(params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        withContext(context.executor.foregroundContext) {
            context.social.loginWithFacebook()
        }
    }

    /**
     * With no parameters of its own to compare, equality needs only the same class plus the base
     * class check.
     */
    override fun equals(other: Any?): Boolean = other is FacebookConnectAction &&
            super.equals(other)
}
