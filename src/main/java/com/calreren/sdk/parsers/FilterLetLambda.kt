/*
 * Keeps a candidate when its string form, produced by OperatorEvaluator.toStringValue, contains
 * stringValue as a substring.
 */
package com.calreren.sdk.parsers

import app.expr.eval.OperatorEvaluator

internal class FilterLetLambda(
    private val stringValue: String,
    private val jsOperators : OperatorEvaluator,
) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = jsOperators.toStringValue(value).contains(stringValue)
}
