package app.box.attributes

import app.expression.AttributeStack

/**
 * Yields the source's value passed through [transform], e.g. a clamped or corrected count.
 */
class TransformedProvider(
    val source: ValueProvider,
    val transform: (Any?) -> Any?,
) : ValueProvider {

    override fun evaluate(context: AttributeStack): Any? = transform(source.evaluate(context))

    /** A transform that can stand in a provider, written as an object. */
    interface TypedMarker<T> {
        fun transform(value: Any?): Any
    }
}
