/*
 * Action that shares content through the social helper on the foreground context. It exposes
 * message, subject and link from parameter slots 0, 1 and 3.
 */
package app.action

import kotlinx.coroutines.withContext

class ShareAction(val params: ActionParams) : BaseAction(params) {

    override suspend fun perform(context: SceneContext) {
        withContext(context.executor.foregroundContext) {
            context.social.share(this@ShareAction, context)
        }
    }

    /**
     * The name includes the message, which prints as null when slot 0 is absent.
     */
    override fun getActionName(): String = "SHARE>$message"

    override fun equals(other: Any?): Boolean =
        other is ShareAction && params == other.params && super.equals(other)

    val subject: String?
        get() = params.getString(1)

    val link: String?
        get() = params.getString(3)

    val message: String?
        get() = params.getString(0)
}
