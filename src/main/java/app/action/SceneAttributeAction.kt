package app.action

import app.animation.ValidId
import app.box.attributes.SceneTransition
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttribute

/**
 * An action that loads a scene, given by a template id and a content id attribute, into a place
 * other than the root (the tray).
 */
abstract class SceneAttributeAction(
    box: JGOBox?,
    actionType: JGOActionType,
    causeType: JGOCauseType,
    @JvmField val sceneTemplateId: JGONodeAttribute,
    @JvmField val sceneContentId: JGONodeAttribute
) : BaseAction(box, actionType, causeType) {

    val sceneId: JGOSceneId?
        get() = JGOSceneId.parseOrNull(sceneTemplateId.availableValue?.toString())

    val contentId: ValidId?
        get() = ValidId.Companion.parse(sceneContentId.availableValue?.toString())

    val sceneRef: SceneTransition
        get() = SceneTransition(sceneId, contentId)

    override fun equals(other: Any?): Boolean =
        other is SceneAttributeAction &&
                sceneTemplateId.availableValue == other.sceneTemplateId.availableValue &&
                sceneContentId.availableValue == other.sceneContentId.availableValue &&
                super.equals(other)
}
