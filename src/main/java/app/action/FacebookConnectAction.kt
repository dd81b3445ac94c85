package app.action

import a.a.a.C

internal class FacebookConnectAction(params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        // The social connect runs on the executor's dispatcher, like the other external actions.
        C.a(context.executor.dispatcher()) {
            context.social.connect()
        }
    }

    /**
     * Has no parameters of its own, so equality is left to BaseAction.
     */
    override fun equals(other: Any?): Boolean = other is FacebookConnectAction &&
            super.equals(other)
}
