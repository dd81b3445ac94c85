package com.calreren.sdk.parsers

import app.animation.VariableRepository
import app.core.EmptyMarker
import app.core.LifecycleTag
import app.core.LocaleManager
import app.expr.eval.OperatorEvaluator
import app.expression.AttributeStack
import app.expression.JsonParser
import app.expression.ObjectLookup

/**
 * The functions an expression can call as `this.<name>(...)`.
 */
enum class JGOJsFunction(val description: String) {
    /** formatNumber(number): the number in the current locale's format. */
    FORMAT_NUMBER("formatNumber"),

    /** formatDollars(number): the amount in US dollars, in the current locale's format. */
    FORMAT_DOLLARS("formatDollars"),

    /**
     * filter(list, op, value[, field]): the items (or their field) that compare to value with op;
     * op is a comparison (==, !=, ===, !==), a relation (<, >, <=, >=) or "contains".
     */
    FILTER("filter"),

    /** filterRead(list, read): the content items whose read flag equals read. */
    FILTER_READ("filterRead");

    companion object {
        private val relationalOps = setOf("<", ">", "<=", ">=")

        fun fromDescription(description: String): JGOJsFunction? = values().firstOrNull { it.description == description }

        /**
         * Calls [fn] with [args]; throws IllegalArgumentException when the arguments don't fit.
         */
        internal fun invoke(
            fn: JGOJsFunction,
            context: AttributeStack,
            args: Array<Any?>,
            lookup: ObjectLookup,
            variableRepository: VariableRepository,
            platform: EmptyMarker,
            json: JsonParser,
            jsOperators: OperatorEvaluator,
            localization: LifecycleTag,
        ): Any? = when (fn) {
            FORMAT_NUMBER -> FormatNumberFunction(localization as LocaleManager)(numberArg(args, 0, jsOperators))
            FORMAT_DOLLARS -> FormatDollarsFunction(localization as LocaleManager)(numberArg(args, 0, jsOperators))
            FILTER -> {
                val list = listArg(args, 0)
                val op = args.getOrNull(1) as? String ?: throw IllegalArgumentException("filter: missing operator")
                val value = args.getOrNull(2)
                val predicate: (Any?) -> Boolean = when (op) {
                    in relationalOps -> FilterRelationalLambda(jsOperators, value, op)
                    "contains" -> FilterLetLambda(jsOperators.toStringValue(value), jsOperators)
                    else -> FilterCompareLambda(jsOperators, value, op)
                }
                list.filter(FilterFieldLambda(predicate, args.getOrNull(3)?.toString()))
            }
            FILTER_READ -> listArg(args, 0).filter(FilterReadLambda(variableRepository, jsOperators.isTruthy(args.getOrNull(1))))
        }

        private fun numberArg(args: Array<Any?>, index: Int, jsOperators: OperatorEvaluator): Number {
            val value = args.getOrNull(index)
            if (value is Number) return value
            val number = jsOperators.toDouble(value)
            if (number.isNaN()) throw IllegalArgumentException("expected a number, got $value")
            return number
        }

        private fun listArg(args: Array<Any?>, index: Int): List<Any?> =
            args.getOrNull(index) as? List<Any?> ?: throw IllegalArgumentException("expected a list, got ${args.getOrNull(index)}")
    }
}
