package app.action

import app.dialog.DialogRequest
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox

/**
 * Shows a message built in code, not read from action tokens.
 */
class MessageAction(box: JGOBox?) : BaseAction(box, JGOActionType.AT_SHOW_MESSAGE, JGOCauseType.CT_UNKNOWN) {
    var message: String? = null

    override suspend fun perform(context: SceneContext) {
        context.dialogs.show(DialogRequest.MessageRequest(message, null))
    }

    override fun getActionName(): String = "MESSAGE>$message"

    override fun equals(other: Any?): Boolean =
        other is MessageAction && message == other.message && super.equals(other)
}
