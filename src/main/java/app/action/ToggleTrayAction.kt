package app.action

import app.animation.ValidId
import app.box.attributes.NodeAttributeFactory
import app.expression.DimensionCheckKt
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.network.models.JGOActionModel
import com.calreren.sdk.ui.JGOTray

/**
 * Opens, closes or switches the side tray. Tokens: 0 tray scene, 1 content, 2 edge, 3 size,
 * 4 open. With open set, a tray already open at this edge is rendered again and a closed one is
 * left closed; without it the tray flips between open and closed.
 */
class ToggleTrayAction(
    box: JGOBox?,
    causeType: JGOCauseType,
    sceneTemplateId: JGONodeAttribute,
    sceneContentId: JGONodeAttribute,
    val edge: JGOTray.Edge,
    val size: JGONodeAttribute,
    val open: Boolean
) : SceneAttributeAction(box, JGOActionType.AT_TOGGLE_TRAY, causeType, sceneTemplateId, sceneContentId) {

    constructor(sourceBox: JGOBox, actionData: JGOActionModel, causeType: JGOCauseType) : this(
        sourceBox,
        causeType,
        getTrayScene(sourceBox, actionData),
        tokenAttribute(sourceBox, actionData, 1, JGONodeAttributeValueType.NA_VT_STRING),
        parseEdge(actionData.getToken(2)?.toString()),
        tokenAttribute(sourceBox, actionData, 3, JGONodeAttributeValueType.NA_VT_INTEGER),
        actionData.getToken(4)?.let { JGONodeAttributeValueType.NA_VT_BOOLEAN.coerce(it) } == true
    )

    constructor(
        rootBox: JGOBox?,
        causeType: JGOCauseType,
        edge: JGOTray.Edge,
        maxSize: Int,
        sceneId: JGOSceneId?,
        content: ValidId?,
        open: Boolean
    ) : this(
        rootBox,
        causeType,
        NodeAttributeFactory.createTypedString(rootBox, JGONodeAttributeValueType.NA_VT_STRING, sceneId?.id),
        NodeAttributeFactory.createTypedString(rootBox, JGONodeAttributeValueType.NA_VT_STRING, content?.text),
        edge,
        NodeAttributeFactory.createAttribute(rootBox, JGONodeAttributeValueType.NA_VT_INTEGER, null, maxSize, JGONodeAttributeKey.NONE),
        open
    )

    override suspend fun perform(context: SceneContext) {
        context.trayRenderer.toggle(this)
    }

    override fun equals(other: Any?): Boolean =
        other is ToggleTrayAction && edge == other.edge && open == other.open && super.equals(other)

    companion object {
        /** The tray scene template id, token 0. */
        fun getTrayScene(box: JGOBox?, tokens: JGOActionModel): JGONodeAttribute =
            tokenAttribute(box, tokens, 0, JGONodeAttributeValueType.NA_VT_STRING)

        private fun tokenAttribute(
            box: JGOBox?,
            tokens: JGOActionModel,
            index: Int,
            valueType: JGONodeAttributeValueType
        ): JGONodeAttribute {
            // An expression token stays a string and is evaluated on read; any other token is
            // stored already coerced to the value type.
            val token = tokens.getToken(index)
            val value = if (token is String && DimensionCheckKt.isDimensionValue(token, JGONodeAttributeKey.NONE)) {
                token
            } else {
                token?.let { valueType.coerce(it) }
            }
            return NodeAttributeFactory.createAttribute(box, valueType, null, value, JGONodeAttributeKey.NONE)
        }

        /** Matches the edge name ignoring case; anything else gives LEFT. */
        private fun parseEdge(name: String?): JGOTray.Edge =
            JGOTray.Edge.values().firstOrNull { it.name.equals(name, true) } ?: JGOTray.Edge.LEFT
    }
}
