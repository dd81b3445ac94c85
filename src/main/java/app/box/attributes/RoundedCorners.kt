package app.box.attributes

import app.observable.NumberUtils
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.models.JGOAbstractBoxModel

/**
 * The four corner radii of one box. The model's base fields trailing/leading/tint/filter hold the
 * wire properties roundedCornerTopLeft/TopRight/BottomLeft/BottomRight by position.
 */
class RoundedCorners(box: JGOBox, model: JGOAbstractBoxModel) {
    @JvmField val topLeft: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.roundedCornerTopLeft, JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT)
    @JvmField val topRight: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.roundedCornerTopRight, JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT)
    @JvmField val bottomLeft: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.roundedCornerBottomLeft, JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT)
    @JvmField val bottomRight: JGONodeAttribute = NodeAttributeFactory.createAttribute(box, model.roundedCornerBottomRight, JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT)

    /** True when any corner is an expression or holds a radius above 0. */
    @get:JvmName("hasAnyCorner")
    val hasAnyCorner: Boolean
        get() = listOf(topLeft, topRight, bottomLeft, bottomRight).any {
            !it.isProviderMissing || NumberUtils.toDouble(it.value) > 0
        }

    /** BOX_ROUNDED_CORNERS sets all four corners; other keys are ignored. */
    fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        when (key) {
            JGONodeAttributeKey.BOX_ROUNDED_CORNERS ->
                listOf(bottomLeft, bottomRight, topLeft, topRight).forEach { it.setValue(value) }
            else -> (get(key) as JGONodeAttribute?)?.setValue(value)
        }
    }

    operator fun get(key: JGONodeAttributeKey): ValueProvider? = when (key) {
        JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT -> bottomLeft
        JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT -> bottomRight
        JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT -> topLeft
        JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT -> topRight
        else -> null
    }
}
