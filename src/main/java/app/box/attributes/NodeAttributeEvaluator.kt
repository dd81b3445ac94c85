package app.box.attributes

import app.expression.AttributeStack
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute

/**
 * Computes an attribute's value within an attribute stack; type reports its expression type.
 */
interface NodeAttributeEvaluator {
    fun evaluate(attribute: JGONodeAttribute, attributeStack: AttributeStack): Any?

    val type: JGOExpressionType
}
