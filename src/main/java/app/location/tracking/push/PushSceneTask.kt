package app.location.tracking.push

import app.action.NavigationAction
import app.animation.ValidId
import app.box.attributes.SceneTransition
import app.dialog.DialogRequest.PushMessageRequest
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOTransition

internal class PushSceneTask(
    private val handler: PushNotificationHandler,
    private val messageText: String?,
    private val sceneId: JGOSceneId,
    private val contentId: ValidId?,
    private val smsKeyword: String?
) : Runnable {

    override fun run() {
        this.handler.dialogs.show(PushMessageRequest(this.messageText) {
            // The last back-navigation time is reset before the navigation is queued.
            this.handler.actionQueue.lastNavigateBackTime = 0L
            // Runs only when the dialog's callback fires, replacing the root scene with the pushed
            // scene and content.
            this.handler.actionQueue.enqueueActionItem(NavigationAction(
                JGOActionType.AT_REPLACE_ROOT_SCENE,
                JGOCauseType.CT_PUSH,
                null,
                SceneTransition(this.sceneId, this.contentId),
                JGOTransition.TT_NONE, null, null, this.smsKeyword, false
            ))
        })
    }
}
