/*
 * Keeps or rejects map-shaped items by their read state, compared against filteringRead.
 */
package com.calreren.sdk.parsers

import app.animation.ScopedKey
import app.animation.VariableRepository
import app.observable.toBooleanOrNull
import com.calreren.sdk.monitor.JGOVariableSource

internal class FilterReadLambda(
    private val variableRepository: VariableRepository,
    private val filteringRead: Boolean,
) : (Any?) -> Boolean {
    /**
     * A value that is not a map always passes. A map is rejected only when its read flag is known
     * and differs from filteringRead; a flag that is missing or not boolean-like passes.
     */
    override fun invoke(value: Any?): Boolean {
        if (value is Map<*, *>) {
            // prefer the locally stored read flag, fall back to the one in the payload
            val data = value
            val contentId: Any? = data["contentId"]
            val contentLocalReadFlag = (contentId?.toString())?.let {
                // The repository key is built from the item's contentId plus "/read" and is scoped
                // to the CONTENT source.
                val vkey = ScopedKey.createKeyWithSource("$it/read", null, JGOVariableSource.CONTENT)
                val variable = variableRepository.findVariableByKey(vkey)
                variable?.lastValue?.toBooleanOrNull()
            }
            // Example: with filteringRead = false, a stored variable holding true rejects the item
            // even if the payload says read = false.
            val read = contentLocalReadFlag ?: data["read"].toBooleanOrNull()
            if (read != null && read != filteringRead) {
                return false
            }
        }
        return true
    }
}
