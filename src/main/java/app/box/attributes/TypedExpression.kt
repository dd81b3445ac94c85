/*
 * Wraps an expression string with its type. On evaluation it gives the attribute's own node for
 * "this"; any other string goes to the scene's expression parser. Its helpers strip a caret prefix
 * and parse percentage strings for PercentageResolver.
 */
package app.box.attributes

import app.expression.AttributeStack
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey

/** [NodeExpression] backed by a value + [JGOExpressionType]. */
class TypedExpression(val value: String?, override val type: JGOExpressionType) : NodeExpression {
    override fun evaluate(attribute: JGONodeAttribute, context: AttributeStack): Any? {
        // Matches "this" in any case and with or without a leading caret, e.g. "^THIS".
        if (value.isNullOrEmpty() == false && stripCaretPrefix(value).equals("this", ignoreCase = true)) {
            return attribute.node
        }
        val services = (attribute.node as JGOBox).parameters.sceneInstance.context
        return services.expressionParser.evaluate(context, value, JGONodeAttributeKey.from(attribute.key), true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedExpression) return false
        // Compares only the value, ignoring case and the expression type; two null values count as
        // equal.
        return value.equals(other.value, ignoreCase = true)
    }

    companion object {
        /**
         * Removes a single leading '^'; null, empty and other strings come back unchanged.
         */
        fun stripCaretPrefix(value: String?): String? = value?.takeIf { it.isNotEmpty() && it[0] == '^' }?.substring(1) ?: value

        /** Parses the value without its last character as an int, or returns [Int.MIN_VALUE]. */
        fun parseLeadingIndex(fromValue: String?): Int {
            if (fromValue.isNullOrEmpty()) return Int.MIN_VALUE
            val length = fromValue.length
            // For "50%" this parses "50"; a one-character value or a non-numeric prefix such as
            // "ab%" gives Int.MIN_VALUE.
            if (length < 2) return Int.MIN_VALUE
            return try {
                fromValue.substring(0, length - 1).toInt()
            } catch (e: NumberFormatException) {
                Int.MIN_VALUE
            }
        }
    }
}
