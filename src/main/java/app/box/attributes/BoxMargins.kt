/*
 * Holds a box's four margin attributes and turns percentage margins into expressions based on
 * width. It also writes resolved pixel margins into the box's size constraints. Each attribute is
 * built with PercentageResolver. applyMargins evaluates each margin that has no valid int yet,
 * caches the number on the attribute, and passes a valid result to the matching apply method. That
 * apply method stores the value and clears the constraint values tied to its edge.
 */
package app.box.attributes

import app.expression.AttributeStack
import app.observable.NumberUtils
import app.observable.isValid
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.multiplatform.JGONode
import com.calreren.sdk.network.models.JGOAbstractBoxModel

/**
 * Manages margin attributes for a JGOBox.
 * Handles creation, application, and resolution of percentage margin values.
 */
class BoxMargins(
    private val box: JGOBox,
    model: JGOAbstractBoxModel,
) {

    /**
     * All four margins share PercentageResolver, so top and bottom percentages also scale with
     * width, not height.
     */
    private val marginLeft: JGONodeAttribute = NodeAttributeFactory.toExpression(
        box, model.marginLeft, JGONodeAttributeKey.BOX_MARGIN_LEFT, PercentageResolver
    )
    private val marginTop: JGONodeAttribute = NodeAttributeFactory.toExpression(
        box, model.marginTop, JGONodeAttributeKey.BOX_MARGIN_TOP, PercentageResolver
    )
    private val marginRight: JGONodeAttribute = NodeAttributeFactory.toExpression(
        box, model.marginRight, JGONodeAttributeKey.BOX_MARGIN_RIGHT, PercentageResolver
    )
    private val marginBottom: JGONodeAttribute = NodeAttributeFactory.toExpression(
        box, model.marginBottom, JGONodeAttributeKey.BOX_MARGIN_BOTTOM, PercentageResolver
    )

    val left: JGONodeAttribute get() = marginLeft
    val top: JGONodeAttribute get() = marginTop
    val right: JGONodeAttribute get() = marginRight
    val bottom: JGONodeAttribute get() = marginBottom

    /**
     * Fixed order left, top, right, bottom; only used to give every margin the same value for
     * BOX_MARGINS.
     */
    private val margins: Sequence<JGONodeAttribute> = sequenceOf(marginLeft, marginTop, marginRight, marginBottom)

    /**
     * Margins that already hold a valid int are skipped. A margin that cannot be evaluated to a
     * valid number leaves the constraints untouched.
     */
    fun applyMargins() {
        if (marginLeft.intValue.isValid.not()) {
            val insetValue = resolveMarginPixels(marginLeft)
            if (insetValue.isValid) {
                applyLeftMargin(insetValue)
            }
        }
        if (marginTop.intValue.isValid.not()) {
            val insetValue = resolveMarginPixels(marginTop)
            if (insetValue.isValid) {
                applyTopMargin(insetValue)
            }
        }
        if (marginRight.intValue.isValid.not()) {
            val insetValue = resolveMarginPixels(marginRight)
            if (insetValue.isValid) {
                applyRightMargin(insetValue)
            }
        }
        if (marginBottom.intValue.isValid.not()) {
            val insetValue = resolveMarginPixels(marginBottom)
            if (insetValue.isValid) {
                applyBottomMargin(insetValue)
            }
        }
    }

    /**
     * Resets the outer height and the Y extent, and clears to null a top anchored BOTTOM and a
     * percentage height; a top of any other type is kept.
     */
    fun applyBottomMargin(insetValue: Int) {
        marginBottom.updateValue(insetValue, true)

        val constraints = box.sizeConstraints
        constraints.resetOuterHeight()
        constraints.resetExtentY()
        val top = constraints.top
        if (top.expressionType == JGOExpressionType.BOTTOM) {
            top.setValue(null)
        }
        val height = constraints.height
        if (height.isPercentage) {
            height.setValue(null)
        }
    }

    /**
     * Resets only the outer width, and clears left when it is anchored LEFT or CENTER or is a
     * percentage; a left anchored RIGHT is kept here.
     */
    fun applyLeftMargin(insetValue: Int) {
        marginLeft.updateValue(insetValue, true)
        val constraints = box.sizeConstraints
        constraints.resetOuterWidth()

        val left = constraints.left
        if (left.expressionType == JGOExpressionType.LEFT ||
            left.expressionType == JGOExpressionType.CENTER ||
            left.isPercentage) {
            left.setValue(null)
        }
        val width = constraints.width
        if (width.isPercentage) {
            width.setValue(null)
        }
    }

    /**
     * Unlike the left side, also resets the X extent, and clears left only when it is anchored
     * RIGHT; a percentage width is cleared as on every side.
     */
    fun applyRightMargin(insetValue: Int) {
        marginRight.updateValue(insetValue, true)
        val constraints = box.sizeConstraints
        constraints.resetOuterWidth()
        constraints.resetExtentX()
        val left = constraints.left
        if (left.expressionType == JGOExpressionType.RIGHT) {
            left.setValue(null)
        }
        val width = constraints.width
        if (width.isPercentage) {
            width.setValue(null)
        }
    }

    /**
     * Same as applyLeftMargin on the vertical axis, with TOP and MIDDLE in place of LEFT and
     * CENTER; the Y extent is reset only in applyBottomMargin.
     */
    fun applyTopMargin(insetValue: Int) {
        marginTop.updateValue(insetValue, true)

        val constraints = box.sizeConstraints
        constraints.resetOuterHeight()

        val top = constraints.top
        if (top.expressionType == JGOExpressionType.TOP ||
            top.expressionType == JGOExpressionType.MIDDLE ||
            top.isPercentage) {
            top.setValue(null)
        }
        val height = constraints.height
        if (height.isPercentage) {
            height.setValue(null)
        }
    }

    /**
     * Writes through setValue, not the updateValue(…, true) used by the apply methods; BOX_MARGINS
     * sets all four margins and other keys are ignored.
     */
    fun setMargin(key: JGONodeAttributeKey, value: Any?) {
        when (key) {
            JGONodeAttributeKey.BOX_MARGIN_TOP -> marginTop.setValue(value)
            JGONodeAttributeKey.BOX_MARGIN_LEFT -> marginLeft.setValue(value)
            JGONodeAttributeKey.BOX_MARGIN_RIGHT -> marginRight.setValue(value)
            JGONodeAttributeKey.BOX_MARGIN_BOTTOM -> marginBottom.setValue(value)
            JGONodeAttributeKey.BOX_MARGINS -> margins.forEach { it.setValue(value) }
            else -> { /* Ignore unknown keys */ }
        }
    }

    /**
     * BOX_MARGINS and any other key give null here, even though setMargin accepts BOX_MARGINS.
     */
    fun getMargin(key: JGONodeAttributeKey): ValueProvider? {
        val attr = when (key) {
            JGONodeAttributeKey.BOX_MARGIN_TOP -> marginTop
            JGONodeAttributeKey.BOX_MARGIN_LEFT -> marginLeft
            JGONodeAttributeKey.BOX_MARGIN_RIGHT -> marginRight
            JGONodeAttributeKey.BOX_MARGIN_BOTTOM -> marginBottom
            else -> return null
        }
        return ConvertedAttributeValue(attr)
    }

    companion object {
        fun indexOf(attribute: JGONodeAttribute): Int = resolveMarginPixels(attribute)

        /** Returns the attribute's int value, evaluating and storing it when it is not yet valid. */
        private fun resolveMarginPixels(attribute: JGONodeAttribute): Int {
            var pixels = attribute.intValue
            // With no provider, the invalid value is returned as it is. Otherwise the result of
            // evaluating with an empty stack is cached by setValueSilently, so later calls skip
            // this branch.
            if (pixels.isValid.not() && attribute.isProviderMissing.not()) {
                pixels = NumberUtils.toIntValue(attribute.evaluateProviderValue(AttributeStack.EMPTY))
                attribute.setValueSilently(pixels)
            }
            return pixels
        }
    }

    /**
     * Only non-null PERCENTAGE expressions are rewritten; others come back unchanged. It expects a
     * TypedExpression and a JGOBox node.
     */
    object PercentageResolver : NodeAttributeFactory2 {
        override fun create(node: JGONode?, expression: NodeExpression): NodeAttributeEvaluator {
            if (expression.type == JGOExpressionType.PERCENTAGE) {
                val raw = (expression as TypedExpression).value
                if (raw != null) {
                    // Example: "^50%" loses its caret and then its last character, giving 50. So
                    // scale is 0.5 and a non-root box gets "parent.width*0.5", while a root box
                    // gets "env.width*0.5".
                    val intPercent = TypedExpression.parseLeadingIndex(TypedExpression.stripCaretPrefix(raw))
                    val scope = if ((node as JGOBox).isRoot) "env" else "parent"
                    val scale = intPercent / 100.0f
                    return TypedExpression("$scope.width*$scale", JGOExpressionType.PERCENTAGE)
                }
            }
            return expression
        }
    }
}
