package app.box.attributes

import app.expression.AttributeStack

/**
 * Anything that yields a value for an attribute stack: attributes, constants and wrappers.
 */
interface ValueProvider {
    fun evaluate(context: AttributeStack): Any?
}
