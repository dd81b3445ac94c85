/*
 * Describes a ring or arc node. Its eight attributes are built from the model spec, and reads of
 * arc, radius, start angle and thickness fall back to the companion defaults when a value is not
 * valid. Writes of arc and start angle are handed to the scene animator as doubles instead of
 * being stored directly, while other keys set their attribute or go to the base class. A change of
 * radius or thickness refreshes both width and height constraints, and DiameterExpression derives
 * the outer size from those same two attributes.
 */
package app.animation

import app.box.attributes.NodeAttributeEvaluator
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.extensions.orDefaultValue
import app.observable.asDouble
import app.observable.isValid
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeKey.*
import com.calreren.sdk.network.models.JGOAnnulusBoxModel

class AnnulusBox(
    parameters: JGOBox.Parameters<JGOAnnulusBoxModel>
) : JGOBox(parameters) {

    companion object {
        // defaults
        var DEFAULT_THICKNESS: Double = 5.0
        var DEFAULT_RADIUS: Double = 11.0
        var DEFAULT_ARC: Double = 360.0
        val DEFAULT_START_ANGLE: Double = 0.0
    }

    // expressions
    object DiameterExpression : NodeAttributeEvaluator {
        override val type: JGOExpressionType get() = JGOExpressionType.AUTO

        /**
         * Evaluates radius and thickness in the given context and doubles their sum, so radius 11
         * and thickness 5 give (11 + 5) * 2 = 32.
         */
        override fun evaluate(attribute: JGONodeAttribute, context: AttributeStack): Any? {
            // The attribute's node must be an AnnulusBox, or this cast throws ClassCastException.
            val circle = attribute.node as AnnulusBox
            val radius = circle.radius.evaluate(context).asDouble()
            val thickness = circle.thickness.evaluate(context).asDouble()
            return (radius + thickness) * 2
        }
    }

    // attributes
    @JvmField val animateChanges = createAttribute(parameters.spec.animateChanges, ANNULUSBOX_ANIMATE_CHANGES)
    @JvmField val arc = createAttribute(parameters.spec.arc, ANNULUSBOX_ARC)
    @JvmField val color = createAttribute(parameters.spec.color, ANNULUSBOX_COLOR)
    @JvmField val endCapRounding = createAttribute(parameters.spec.endCapRounding, ANNULUSBOX_END_CAP_ROUNDING)
    @JvmField val radius = createAttribute(parameters.spec.radius, ANNULUSBOX_RADIUS)
    @JvmField val startAngle = createAttribute(parameters.spec.startAngle, ANNULUSBOX_START_ANGLE)
    @JvmField val startCapRounding = createAttribute(parameters.spec.startCapRounding, ANNULUSBOX_START_CAP_ROUNDING)
    @JvmField val thickness = createAttribute(parameters.spec.thickness, ANNULUSBOX_THICKNESS)

    /**
     * Returns the arc as a double, or DEFAULT_ARC (360) when the current value fails isValid; the
     * three getters below follow the same pattern, each with its own default.
     */
    fun getArc(): Double {
        val radius = arc.availableValue.asDouble()
        return if (radius.isValid) {
            radius
        } else {
            DEFAULT_ARC // default
        }
    }

    fun getRadius(): Double {
        val radius = radius.availableValue.asDouble()
        return if (radius.isValid) {
            radius
        } else {
            DEFAULT_RADIUS // default
        }
    }

    fun getStartAngle(): Double {
        val radius = startAngle.availableValue.asDouble()
        return if (radius.isValid) {
            radius
        } else {
            DEFAULT_START_ANGLE // default
        }
    }

    fun getThickness(): Double {
        val radius = thickness.availableValue.asDouble()
        return if (radius.isValid) {
            radius
        } else {
            DEFAULT_THICKNESS // default
        }
    }

    override fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        if (disposed) return
        when (key) {
            ANNULUSBOX_ANIMATE_CHANGES -> animateChanges.setValue(value)
            ANNULUSBOX_COLOR -> color.setValue(value)
            ANNULUSBOX_END_CAP_ROUNDING -> endCapRounding.setValue(value)
            ANNULUSBOX_START_CAP_ROUNDING -> startCapRounding.setValue(value)
            ANNULUSBOX_RADIUS -> radius.setValue(value)
            // Arc changes go through the animator with the value converted to a double, so nothing
            // is written to the arc attribute here.
            ANNULUSBOX_ARC -> {
                parameters.sceneInstance.context.animator.onAttributeChanged(this, key, value.asDouble())
            }
            ANNULUSBOX_THICKNESS -> thickness.setValue(value)
            // Start angle is routed to the animator the same way as arc.
            ANNULUSBOX_START_ANGLE -> parameters.sceneInstance.context.animator.onAttributeChanged(this, key, value.asDouble())
            else -> super.setAttribute(key, value)
        }
    }

    override fun onAttributeChanged(attribute: JGONodeAttribute) {
        when (attribute.key) {
            // Both keys feed the outer size, so width and height are recomputed before the base
            // class handles the change.
            JGONodeAttributeKey.ANNULUSBOX_RADIUS,
            JGONodeAttributeKey.ANNULUSBOX_THICKNESS -> {
                sizeConstraints.updateWidthFromContext()
                sizeConstraints.updateHeightFromContext()
            }
            else -> {
            }
        }
        super.onAttributeChanged(attribute)
    }

    override fun findAttribute(key: JGONodeAttributeKey): ValueProvider? {
        return when (key) {
            ANNULUSBOX_ANIMATE_CHANGES -> animateChanges
            ANNULUSBOX_COLOR -> color
            ANNULUSBOX_END_CAP_ROUNDING -> endCapRounding
            ANNULUSBOX_START_CAP_ROUNDING -> startCapRounding
            // The four geometry attributes are wrapped with their defaults, so callers resolving
            // by key see the same fallback the getters use; the other four are returned unwrapped.
            ANNULUSBOX_RADIUS -> radius.orDefaultValue(DEFAULT_RADIUS)
            ANNULUSBOX_ARC -> arc.orDefaultValue(DEFAULT_ARC)
            ANNULUSBOX_THICKNESS -> thickness.orDefaultValue(DEFAULT_THICKNESS)
            ANNULUSBOX_START_ANGLE -> startAngle.orDefaultValue(DEFAULT_START_ANGLE)
            else -> super.findAttribute(key)
        }
    }
}
