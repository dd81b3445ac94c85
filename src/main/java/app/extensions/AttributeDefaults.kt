package app.extensions

import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.observable.asDouble
import app.observable.isValid
import com.calreren.sdk.box.params.JGONodeAttribute

/**
 * A provider that gives the attribute's value as a number, or [default] while that value is not
 * valid.
 */
fun JGONodeAttribute.orDefaultValue(default: Double): ValueProvider {
    val attribute = this
    return object : ValueProvider {
        override fun evaluate(context: AttributeStack): Any? {
            val value = attribute.evaluate(context).asDouble()
            return if (value.isValid) value else default
        }
    }
}
