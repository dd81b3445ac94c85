/*
 * Adapts a relational comparison into a filter predicate, passing the candidate, the stored value
 * and the operator to OperatorEvaluator.compareRelational.
 */
package com.calreren.sdk.parsers

import app.expr.eval.OperatorEvaluator

internal class FilterRelationalLambda(
    private val jsOperators : OperatorEvaluator,
    private val value: Any?,
    private val op: String,
) : (Any?) -> Boolean {
    override fun invoke(v: Any?) = jsOperators.compareRelational(v, value, op)
}
