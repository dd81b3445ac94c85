/*
 * Action that splits its first string parameter on commas and asks the permissions helper to
 * request those services. Trailing empty entries are dropped, so "a,b," gives [a, b].
 */
package app.action

class StringListAction(private val params: ActionParams) : BaseAction(params) {

    private val items: Array<String>? = params
        .getString(0)
        ?.split(",".toRegex())
        ?.dropLastWhile { it.isEmpty() }
        ?.toTypedArray()

    override fun equals(other: Any?): Boolean =
        other is StringListAction && params == other.params && super.equals(other)

    override suspend fun perform(context: SceneContext) {
        // With no parameter, no request is made.
        items?.let {
            context.appPermissions.requestServices(it)
        }
    }
}
