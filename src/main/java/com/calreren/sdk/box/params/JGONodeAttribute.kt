/*
 * Holds one keyed attribute value for a scene node, combining a stored value with an optional
 * expression provider that can compute it. Reads go through resolveValue, which, depending on a
 * GetValueType, either returns the stored value or asks the provider, caches the result after the
 * key's constraint and coerces it to valueType. getValueAndRegister additionally records the
 * evaluation currently running as an observer. Writes go through updateValue, which skips
 * unchanged values and, when asked, pushes the new value to the node via notifyNode. A class-wide
 * flag can suspend all such pushes.
 */
package com.calreren.sdk.box.params

import app.box.attributes.NodeAttributeEvaluator
import app.box.attributes.TypedExpression
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.monitor.ObservedVariable
import app.ui.nodes.AttributedNode
import app.observable.toInt
import app.animation.SceneRuntime
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.multiplatform.JGONode

class JGONodeAttribute @JvmOverloads constructor(
    @JvmField val key: JGONodeAttributeKey,
    expectedType: JGONodeAttributeValueType,
    @JvmField val node: JGONode?,
    provider: NodeAttributeEvaluator?,
    initialValue: Any? = null
) : ValueProvider {
    val valueType: JGONodeAttributeValueType = expectedType
    val valueProvider: NodeAttributeEvaluator? = provider
    @set:JvmName("setRawValue")
    var value: Any? = initialValue

    companion object {
        /**
         * Shared by every instance; while it is true, notifyNode applies nothing, although values
         * are still stored.
         */
        private var updatesSuspended: Boolean = false
        @JvmStatic
        fun setUpdatesSuspended(suspended: Boolean) {
            updatesSuspended = suspended
        }
    }

    /**
     * Never runs the provider; returns the cached value coerced to valueType, or null when nothing
     * is cached.
     */
    val storedValue: Any?
        get() = this.resolveValue(GetValueType.USE_EXISTING_VALUE_ONLY, AttributeStack.EMPTY)
    val intValue: Int
        get() = this.value.toInt()
    val expressionString: String?
        get() = (this.valueProvider as? TypedExpression)?.value
    val expressionType: JGOExpressionType?
        get() = this.valueProvider?.type
    /**
     * Runs the provider only when no value is cached, using an empty stack, so unlike evaluate it
     * registers no observer.
     */
    val availableValue: Any?
        get() = this.resolveValue(
            GetValueType.USE_VALUE_IF_AVAILABLE,
            AttributeStack.EMPTY
        )

    val isProviderMissing: Boolean
        get() = this.valueProvider == null
    val isAuto: Boolean
        get() = (expressionType == JGOExpressionType.AUTO)
    val isPercentage: Boolean
        get() = (expressionType == JGOExpressionType.PERCENTAGE)
    val isProportional: Boolean
        get() = (expressionType == JGOExpressionType.PROPORTIONAL)

    /**
     * Applies this attribute to its node unless updates are suspended, the node is null, or the
     * node is a disposed SceneRuntime.
     */
    fun notifyNode() {
        val node = node
        if (!(node != null && node.isDisposed) && !updatesSuspended) {
            if ((this.node != null) && !this.node.isDisposed) {
                this.node.applyAttribute(this)
            }
        }
    }

    /**
     * Labels the attribute by owner and key name, for example "<null>(KEY)" when there is no node
     * and "?(KEY)" for a node that is neither an AttributedNode nor an ObservedVariable.
     */
    override fun toString(): String {
        val keyString = JGONodeAttributeKey.nameOf(key)
        if (node is AttributedNode) {
            return "${(node as JGOBox).id}($keyString)"
        }
        if (node is ObservedVariable) {
            return "${(node as ObservedVariable).name}($keyString)"
        }
        return if (node == null) "<null>($keyString)" else "?($keyString)"
    }

    /**
     * These write through updateValue directly and skip the coercion and box geometry routing that
     * the single-argument setValue performs.
     */
    fun setValueSilently(newValue: Any?): Boolean = updateValue(newValue, false)
    fun setValue(newValue: Any?, notify: Boolean): Boolean = updateValue(newValue, notify)
    /**
     * With no provider, a null write stores nothing and only re-applies the attribute to the node.
     * On a box node, null is replaced by the provider's result, and geometry keys go to the box's
     * layout holders and never reach the stored value. Every other case is coerced and stored with
     * notification.
     */
    fun setValue(newValue: Any?) {
        if (isProviderMissing) {
            if (newValue == null) {
                notifyNode()
                return
            }
        }

        var value = newValue
        if ((node != null) && (node.nodeType === JGONode.NodeType.BOX)) {
            if (newValue == null) {
                value = this.evaluateProviderValue(AttributeStack.EMPTY)
            }
            val box = node as JGOBox
            // Box geometry attributes are handed to the box's own layout holders instead of being stored here
            val isRecognizedAttribute = when (key) {
                JGONodeAttributeKey.BOX_BOUNDS_TOP -> {
                    box.sizeConstraints.top.updateValue(value.toInt(), true)
                    true
                }
                JGONodeAttributeKey.BOX_BOUNDS_LEFT -> {
                    box.sizeConstraints.left.updateValue(value.toInt(), true)
                    true
                }
                JGONodeAttributeKey.BOX_BOUNDS_WIDTH -> {
                    box.sizeConstraints.updateWidth(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_BOUNDS_HEIGHT -> {
                    box.sizeConstraints.updateHeight(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_MARGIN_TOP -> {
                    box.margins.applyTopMargin(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_MARGIN_LEFT -> {
                    box.margins.applyLeftMargin(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_MARGIN_RIGHT -> {
                    box.margins.applyRightMargin(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_MARGIN_BOTTOM -> {
                    box.margins.applyBottomMargin(value.toInt())
                    true
                }
                JGONodeAttributeKey.BOX_PADDING_TOP -> {
                    box.padding.updateAttribute(
                        value.toInt(),
                        box.padding.top
                    )
                    true
                }
                JGONodeAttributeKey.BOX_PADDING_LEFT -> {
                    box.padding.updateAttribute(
                        value.toInt(),
                        box.padding.left
                    )
                    true
                }
                JGONodeAttributeKey.BOX_PADDING_RIGHT -> {
                    box.padding.updateAttribute(
                        value.toInt(),
                        box.padding.right
                    )
                    true
                }
                JGONodeAttributeKey.BOX_PADDING_BOTTOM -> {
                    box.padding.updateAttribute(
                        value.toInt(),
                        box.padding.bottom
                    )
                    true
                }
                else -> false
            }

            if (isRecognizedAttribute) {
                return
            }
        }
        updateValue(valueType.coerce(value), true)
    }

    fun updateValue(newValue: Any?, notify: Boolean): Boolean {
        // The key's constraint runs before the comparison, so a value that the constraint maps
        // onto the stored one counts as unchanged. For example, with 10 stored and a constraint
        // turning 12 into 10, the call returns false and nothing is notified. Two nulls are equal;
        // null against non-null always differs.
        val preConstraintNewValueUnsafe = key.constraint.apply(newValue)
        val storedValue = value
        val isUnchanged =
            if (storedValue == null) preConstraintNewValueUnsafe == null
            else preConstraintNewValueUnsafe != null && valueType.isEqual(storedValue, preConstraintNewValueUnsafe)
        if (isUnchanged) {
            return false
        }
        value = preConstraintNewValueUnsafe
        if (notify) {
            notifyNode()
        }
        return true
    }

    fun getExistingValue(context: AttributeStack): Any? =
        getValueAndRegister(context, GetValueType.USE_EXISTING_VALUE_ONLY)

    override fun evaluate(context: AttributeStack): Any? {
        return getValueAndRegister(context, GetValueType.USE_VALUE_IF_AVAILABLE)
    }
    fun getUnconvertedValue(context: AttributeStack): Any? =
        getValueAndRegister(context, GetValueType.USE_UNCONVERTED_VALUE_IF_AVAILABLE)
    /**
     * Registration needs a non-empty stack, a key other than NONE and a node; the stack's top node
     * and key, which identify the evaluation in progress, are then passed to addObserver for this
     * key on this node.
     */
    fun getValueAndRegister(context: AttributeStack, getValueType: GetValueType): Any? {
        val result = resolveValue(getValueType, context)
        if (!context.stack.isEmpty() &&
            (key != JGONodeAttributeKey.NONE) &&
            node != null
        ) {
            node.addObserver(key, context.topNode(), context.topKey())
        }
        return result
    }

    /**
     * EVAL always asks the provider, USE_EXISTING_VALUE_ONLY never does, and the two IF_AVAILABLE
     * modes ask only when nothing is cached. The provider is consulted only for BOX nodes that
     * have one, and its constrained result replaces the cached value even when that result is
     * null.
     */
    fun resolveValue(getValueType: GetValueType, context: AttributeStack): Any? {
        val shouldAskProvider = when (getValueType) {
            GetValueType.EVAL -> true
            GetValueType.USE_EXISTING_VALUE_ONLY -> false
            GetValueType.USE_VALUE_IF_AVAILABLE, GetValueType.USE_UNCONVERTED_VALUE_IF_AVAILABLE -> value == null
        }
        val shouldEvaluate = !isProviderMissing && node != null &&
                (node.nodeType === JGONode.NodeType.BOX) && shouldAskProvider

        if (shouldEvaluate) {
            value = key.constraint.apply(evaluateProviderValue(context))
        }
        // Only the unconverted mode returns the raw cached value; a null value is returned as it
        // is in every mode.
        return if (value != null && getValueType != GetValueType.USE_UNCONVERTED_VALUE_IF_AVAILABLE) valueType.coerce(
            value!!
        ) else value
    }

    fun evaluateProviderValue(context: AttributeStack): Any? {
        // Throws IllegalArgumentException when node is null or is not an AttributedNode.
        require(node is AttributedNode)
        val existingPair = Pair(node, key)
        // Skips evaluation when this node/key pair is already on the stack, which would be a cycle
        return when {
            valueProvider == null || context.stack.contains(existingPair) -> null
            else -> valueProvider.evaluate(this, context.push(node, key))
        }
    }

    /** True while a valid value is stored. */
    fun isActive(): Boolean = value != null && intValue != Int.MIN_VALUE

    /**
     * Only a SceneRuntime can report being disposed; any other node counts as live.
     */
    private val JGONode.isDisposed: Boolean
        get() = (this as? SceneRuntime)?.disposed == true

    enum class GetValueType {
        EVAL,
        USE_EXISTING_VALUE_ONLY,
        USE_VALUE_IF_AVAILABLE,
        USE_UNCONVERTED_VALUE_IF_AVAILABLE
    }
}
