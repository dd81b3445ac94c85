/*
 * Base for scene actions. It holds an optional box, an action type and a cause type, and defines
 * equality over those three. Subclasses supply the suspending perform step.
 */
package app.action

import app.observable.Logger
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox

abstract class BaseAction(
    @JvmField val box: JGOBox?,
    @JvmField val actionType: JGOActionType,
    @JvmField var causeType: JGOCauseType
) {
    var enabled = false

    constructor(params: ActionParams) : this(params.box, params.actionType, params.causeType)

    override fun equals(other: Any?): Boolean {
        return if (other is BaseAction) {
            // The box is compared by reference, so actions on distinct but equal box objects are
            // unequal. Subclasses add their own fields and then call this check.
            actionType == other.actionType &&
                    causeType == other.causeType &&
                    box === other.box
        } else false
    }

    // the action type name without its three-character prefix
    open fun getActionName(): String {
        // For example, AT_REPLACE_REPLICATOR becomes REPLACE_REPLICATOR.
        return (actionType.name).substring(3)
    }

    abstract suspend fun perform(context: SceneContext)

    override fun toString(): String {
        Logger.Diagnostics.log()
        return super.toString()
    }

    /**
     * The key joins the box's scene id and the box name with a colon. It is null when the action
     * has no box.
     */
    fun getBoxKey(): String? {
        if (box == null) return null
        return "${box.parameters.sceneInstance.sceneId}:${box.name}"
    }
}
