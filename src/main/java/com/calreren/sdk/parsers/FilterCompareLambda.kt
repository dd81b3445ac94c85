/*
 * Adapts a comparison into a filter predicate by handing each candidate, the stored value and the
 * operator string to OperatorEvaluator.compare.
 */
package com.calreren.sdk.parsers

import app.expr.eval.OperatorEvaluator

internal class FilterCompareLambda(
    private val jsOperators : OperatorEvaluator,
    private val value: Any?,
    private val op: String,
) : (Any?) -> Boolean {
    override fun invoke(v: Any?) = jsOperators.compare(v, value, op)
}
