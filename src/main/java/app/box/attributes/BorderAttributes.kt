package app.box.attributes

import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.models.JGOAbstractBoxModel

/**
 * The four border widths and four border colours of one box. The model's base fields hold the
 * wire properties by position: align/justify/textAlign/top are borderLeft/Top/Right/Bottom and
 * left/right/bottom/start are borderColorLeft/Top/Right/Bottom.
 */
class BorderAttributes(box: JGOBox, model: JGOAbstractBoxModel) {
    @JvmField val left: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderLeft, JGONodeAttributeKey.BOX_BORDER_LEFT)
    @JvmField val top: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderTop, JGONodeAttributeKey.BOX_BORDER_TOP)
    @JvmField val right: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderRight, JGONodeAttributeKey.BOX_BORDER_RIGHT)
    @JvmField val bottom: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderBottom, JGONodeAttributeKey.BOX_BORDER_BOTTOM)
    @JvmField val colorLeft: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderColorLeft, JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT)
    @JvmField val colorTop: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderColorTop, JGONodeAttributeKey.BOX_BORDER_COLOR_TOP)
    @JvmField val colorRight: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderColorRight, JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT)
    @JvmField val colorBottom: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.borderColorBottom, JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM)

    /** BOX_BORDERS sets all four widths and BOX_BORDER_COLORS all four colours; other keys are ignored. */
    fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        when (key) {
            JGONodeAttributeKey.BOX_BORDERS -> listOf(bottom, left, right, top).forEach { it.setValue(value) }
            JGONodeAttributeKey.BOX_BORDER_COLORS ->
                listOf(colorBottom, colorLeft, colorRight, colorTop).forEach { it.setValue(value) }
            else -> (get(key) as JGONodeAttribute?)?.setValue(value)
        }
    }

    /** Only single sides are readable; the combined keys give null. */
    operator fun get(key: JGONodeAttributeKey): ValueProvider? = when (key) {
        JGONodeAttributeKey.BOX_BORDER_BOTTOM -> bottom
        JGONodeAttributeKey.BOX_BORDER_LEFT -> left
        JGONodeAttributeKey.BOX_BORDER_RIGHT -> right
        JGONodeAttributeKey.BOX_BORDER_TOP -> top
        JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM -> colorBottom
        JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT -> colorLeft
        JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT -> colorRight
        JGONodeAttributeKey.BOX_BORDER_COLOR_TOP -> colorTop
        else -> null
    }
}
