/*
 * Reads one field out of a map-shaped candidate before applying a wrapped predicate, so that
 * predicates can be pointed at a single property.
 */
package com.calreren.sdk.parsers

internal class FilterFieldLambda(
    private val predicate: (Any?) -> Boolean,
    private val field: String?,
) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        val fieldValue = when {
            // If the candidate is not a map, the predicate receives null. If field is null, the
            // predicate sees the whole value.
            field != null -> (value as? Map<*, *>)?.get(field)
            else -> value
        }
        return predicate(fieldValue)
    }
}
