package app.box.attributes

import app.expression.DimensionCheckKt
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.multiplatform.JGONode
import com.calreren.sdk.network.models.JGOValueModel

/**
 * Builds the attributes of nodes. A string that is a dimension value for its key (an "^"
 * expression, "auto", "proportional" or a percentage) becomes an expression provider, optionally
 * rewritten by a transformer; any other value is stored as it is. A missing value falls back to
 * the key's initial value.
 */
object NodeAttributeFactory {

    /** A plain attribute with no provider, holding [value] or else the key's initial value. */
    @JvmStatic
    @JvmOverloads
    fun createAttribute(node: JGONode?, key: JGONodeAttributeKey, value: Any? = null): JGONodeAttribute =
        JGONodeAttribute(key, key.knownValueType, node, null, value ?: key.initialValue)

    @JvmStatic
    @JvmOverloads
    fun createForBox(node: JGONode?, key: JGONodeAttributeKey, value: Any? = null): JGONodeAttribute =
        createAttribute(node, key, value)

    @JvmStatic
    @JvmOverloads
    fun create(node: JGONode?, key: JGONodeAttributeKey, value: Any? = null): JGONodeAttribute =
        createAttribute(node, key, value)

    /** An attribute computed by [evaluator]; its value is evaluated when first read. */
    @JvmStatic
    fun createAttribute(node: JGONode?, evaluator: NodeAttributeEvaluator, key: JGONodeAttributeKey): JGONodeAttribute =
        JGONodeAttribute(key, key.knownValueType, node, evaluator)

    @JvmStatic
    fun createFromExpression(node: JGONode?, evaluator: NodeAttributeEvaluator, key: JGONodeAttributeKey): JGONodeAttribute =
        createAttribute(node, evaluator, key)

    /** An attribute from a model value, an expression when the value is a dimension string. */
    @JvmStatic
    @JvmOverloads
    fun createAttribute(
        node: JGONode?,
        model: JGOValueModel?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute = createTyped(node, key.knownValueType, model?.value ?: key.initialValue, key, transformer)

    @JvmStatic
    @JvmOverloads
    fun createFromModel(
        node: JGONode?,
        model: JGOValueModel?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute = createAttribute(node, model, key, transformer)

    @JvmStatic
    fun createFromExpression(node: JGONode?, model: JGOValueModel?, key: JGONodeAttributeKey): JGONodeAttribute =
        createAttribute(node, model, key)

    @JvmStatic
    @JvmOverloads
    fun toExpression(
        node: JGONode?,
        model: JGOValueModel?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute = createAttribute(node, model, key, transformer)

    /** An attribute from an expression written in code, e.g. "^this.env.vars.audioEnabled ? 1 : 0". */
    @JvmStatic
    @JvmOverloads
    fun toExpression(
        node: JGONode?,
        expression: String?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute = createTyped(node, key.knownValueType, expression ?: key.initialValue, key, transformer)

    /** A string attribute of an explicit value type, used where the key gives no type (NONE). */
    @JvmStatic
    @JvmOverloads
    fun createTypedString(
        node: JGONode?,
        valueType: JGONodeAttributeValueType,
        value: String?,
        key: JGONodeAttributeKey = JGONodeAttributeKey.NONE,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute = createTyped(node, valueType, value, key, transformer)

    /**
     * An attribute of an explicit value type: [provider] when given (rewritten by [transformer]
     * when it is an expression), else [value] read as a model value.
     */
    @JvmStatic
    @JvmOverloads
    fun createAttribute(
        node: JGONode?,
        valueType: JGONodeAttributeValueType,
        provider: NodeAttributeEvaluator?,
        value: Any?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2? = null,
    ): JGONodeAttribute {
        if (provider == null) {
            return createTyped(node, valueType, value, key, transformer)
        }
        val evaluator = if (provider is NodeExpression && transformer != null) transformer.create(node, provider) else provider
        return JGONodeAttribute(key, valueType, node, evaluator, value)
    }

    /** A token that is no expression: null gives [default], anything else is coerced to the type. */
    @JvmStatic
    fun coerceValue(valueType: JGONodeAttributeValueType, token: Any?, default: Any?): Any? {
        if (token == null) return default
        return valueType.coerce(token) ?: default
    }

    private fun createTyped(
        node: JGONode?,
        valueType: JGONodeAttributeValueType,
        value: Any?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2?,
    ): JGONodeAttribute {
        if (value is String && DimensionCheckKt.isDimensionValue(value, key)) {
            val expression = TypedExpression(value, JGOExpressionType.Companion.parse(value, key))
            val provider = transformer?.create(node, expression) ?: expression
            // An expression-backed attribute holds no value until it is first evaluated.
            return JGONodeAttribute(key, valueType, node, provider)
        }
        return JGONodeAttribute(key, valueType, node, null, value)
    }
}
