/*
 * Wraps one action's model and the box it runs in, and reads the action's positional parameters as
 * typed values. Every reader goes through getValue, which takes the expression parser from the
 * box's scene context and hands off to parseValue. There, a token that passes the dimension check
 * is evaluated as an expression, and any other token is coerced with the caller's default. Either
 * result is then coerced once more to the requested value type. Readers keyed by enum use the
 * constant's ordinal as the index, so the order of an enum's declarations decides which token each
 * constant reads.
 */
package app.action

import app.animation.ValidId
import app.box.attributes.NodeAttributeFactory
import app.expression.AttributeStack
import app.expression.ExpressionEvaluator
import app.expression.DimensionCheckKt
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.network.models.JGOActionModel
import java.util.Date

class ActionParams(
    @JvmField val box: JGOBox,
    @JvmField val model: JGOActionModel,
    @JvmField val causeType: JGOCauseType
) {
    @JvmField val actionType: JGOActionType = model.actionType

    fun <T : String?> readStringParam(param: Enum<*>, default: T): T =
        readStringParam(param.ordinal, default)

    fun getStringParam(param: Enum<*>): String? = readStringParam(param, default = null)

    fun readDate(param: Enum<*>, default: Date? = null): Date? =
        getValue<Date?>(
            box,
            JGONodeAttributeValueType.NA_VT_DATE,
            param.ordinal,
            default
        )

    fun readBoolean(param: Enum<*>, default: Boolean = false): Boolean =
        getValue(
            box,
            JGONodeAttributeValueType.NA_VT_BOOLEAN,
            param.ordinal,
            default
        )

    fun readBoolean(paramId: Int, default: Boolean = false): Boolean =
        getValue(
            box,
            JGONodeAttributeValueType.NA_VT_BOOLEAN,
            paramId,
            default
        )

    fun readBox(paramId: Int, default: JGOBox? = null): JGOBox? =
        getValue(
            box,
            JGONodeAttributeValueType.NA_VT_BOX,
            paramId,
            default
        )

    /**
     * Int.MIN_VALUE is the default when the caller passes none, so callers can tell the default
     * apart from a real 0.
     */
    fun readInt(param: Enum<*>, default: Int = Int.MIN_VALUE): Int =
        getValue(
            box,
            JGONodeAttributeValueType.NA_VT_INTEGER,
            param.ordinal,
            default
        )

    fun getNodeAt(paramIndex: Int): ValidId? =
        ValidId.Companion.parse(
            getValue(
                box,
                JGONodeAttributeValueType.NA_VT_STRING,
                paramIndex,
                default = null as String?
            )
        )

    fun getSceneId(paramIndex: Int): JGOSceneId? =
        JGOSceneId.parseOrNull(
            getValue(
                box,
                JGONodeAttributeValueType.NA_VT_STRING,
                paramIndex,
                default = null as String?
            )
        )

    fun getString(paramIndex: Int): String? =
        getValue(
            box,
            JGONodeAttributeValueType.NA_VT_STRING,
            paramIndex,
            default = null as String?
        )

    fun <T : String?> readStringParam(paramIndex: Int, default: T): T =
        getValue(box, JGONodeAttributeValueType.NA_VT_STRING, paramIndex, default)

    fun readDouble(paramIndex: Int, default: Double): Double =
        getValue(box, JGONodeAttributeValueType.NA_VT_DOUBLE, paramIndex, default)


    /**
     * The parser comes from the box argument, not the box field, so passing another box changes
     * both the evaluation stack and the scene whose parser is used. The model is always this
     * instance's.
     */
    fun <T> getValue(box: JGOBox, valueType: JGONodeAttributeValueType, index: Int, default: T): T =
        Companion.parseValue(
            box,
            model,
            valueType,
            index,
            default,
            box.parameters.sceneInstance.context.expressionParser
        )

    /**
     * Equality looks only at the model, so two params built for the same model with different
     * boxes or cause types compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionParams

        if (model != other.model) return false

        return true
    }

    /**
     * The hash comes from the model's tokens, and null tokens hash to 0.
     */
    override fun hashCode(): Int = model.tokens?.hashCode() ?: 0


    companion object {
        fun <T> parseValue(
            box: JGOBox?,
            tokens: JGOActionModel,
            valueType: JGONodeAttributeValueType,
            index: Int,
            default: T,
            parser: ExpressionEvaluator
        ): T {
            // token 0 is the action itself, parameters start at 1
            val result = tokens.tokens.getOrNull(index + 1).let { token ->
                when {
                    // Only String tokens can be expressions; they are evaluated against an
                    // attribute stack pushed for box with key NONE, and the default is not used on
                    // this path. Example: index 0 reads tokens[1], and an index past the end
                    // yields a null token that goes to coerceValue together with the default.
                    token is String && DimensionCheckKt.isDimensionValue(token, JGONodeAttributeKey.NONE) ->
                        parser.evaluate(
                        AttributeStack.Companion.push(box, JGONodeAttributeKey.NONE),
                        token,
                        valueType,
                        true
                    )
                    else -> NodeAttributeFactory.coerceValue(valueType, token, default)
                }
            }
            // The cast to T is unchecked, so a T that does not match valueType only surfaces where
            // the value is used.
            return valueType.coerce(result) as T
        }
    }

}
