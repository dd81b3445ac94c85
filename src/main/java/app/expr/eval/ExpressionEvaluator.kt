/*
 * Evaluates a parsed expression tree to a runtime value by visiting each node and returning Long,
 * Double, String, Boolean, list or resolved object values. Arithmetic, comparison, truthiness and
 * conversions go to jsOperators, while names and dotted paths are resolved through
 * treeObjectLookup against the top node of context. Member-dot nodes raise the shared depth
 * counter, so identifiers and nested dots beneath them return path text and only the outermost dot
 * resolves the joined path. A function call takes its callee from that path: five Math names are
 * computed here, and any other callee must be a JGOJsFunction. convertToAttributeType coerces a
 * finished result to a declared attribute type.
 */
package app.expr.eval

import app.animation.VariableRepository
import app.expression.AttributeStack
import app.expression.JsonParser
import app.expression.ObjectLookup
import app.monitor.ObservedVariable
import app.observable.Logger
import app.observable.NumberUtils
import app.core.LifecycleTag as LocalizationManager
import app.core.EmptyMarker as Platform
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.parsers.JGOJsFunction
import java.util.ArrayList

/**
 * Each visit call walks one expression and returns a value for every node. The depth counter is
 * the only mutable state and has no synchronization, so concurrent visits on one instance would
 * share it. context, treeObjectLookup and the helper objects are passed unchanged into every
 * JGOJsFunction call, so function bodies resolve names the same way expressions here do.
 */
internal class ExpressionEvaluator(
    private val context: AttributeStack,
    private val throwErrors: Boolean,
    private val errors: JGOErrors,
    private val variableRepository: VariableRepository,
    private val treeObjectLookup: ObjectLookup,
    private val platform: Platform,
    private val json: JsonParser,
    private val jsOperators: OperatorEvaluator,
    private val localization: LocalizationManager
            ) : ExpressionVisitorBase<Any?>() {

    /* ********
     * mutable class members
     */
    private var depth = 0

    companion object {
        /**
         * Log tag used when a function call's IllegalArgumentException is logged.
         */
        val TAG :String = ExpressionEvaluator::class.java.simpleName
    }

    /**
     * A statement's value is the value of its single child expression, returned unchanged.
     */
    override fun visitExpressionStatement(ctx: ExpressionParser.ExpressionStatementContext): Any? {
        Logger.Diagnostics.trace()
        return visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
    }


    /**
     * The callee is visited first. A member-dot at depth 0 returns the five supported Math names
     * as plain strings, so they are matched here by string equality; any other callee value is
     * treated as a function object. An absent argument list counts as no arguments.
     */
    override fun visitFunctionCall(ctx: ExpressionParser.FunctionCallContext): Any? {
        Logger.Diagnostics.trace()
        val calleeDesc = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val calleeRet = when {
            "Math.max" == calleeDesc -> {
                val args = ctx.arguments().argumentList()?.singleExpression() ?: emptyList()
                // The maximum is tracked as a Long while every argument seen is non-Double. At the
                // first Double it switches to Double for good, carrying the Long maximum so far.
                // Example: max(3, 7.5, 2) holds 3 as Long, turns it into 3.0 at 7.5, takes 7.5,
                // ignores 2.0 and returns 7.5. max(3, 7) returns 7 as a Long.
                var max: Number = -Double.MAX_VALUE
                var isLong = true
                var longMax : Long = Long.MIN_VALUE // this is also a watermark for changed; if the max remains at MIN_VALUE then we use double
                args.forEach {
                    val argval = visit(it)
                    if (isLong && argval is Double) {
                        isLong = false
                        // The Long is copied only when one was actually seen. If the first
                        // argument is the Double, max keeps its start of -Double.MAX_VALUE, so
                        // that argument replaces it.
                        if (longMax > Long.MIN_VALUE) {
                            max = longMax.toDouble()
                        }
                    }
                    if (isLong) {
                        val nextValue = jsOperators.toLong(argval)
                        if (nextValue > longMax) {
                            longMax = nextValue
                        }
                    } else {
                        val nextValue = jsOperators.toDouble(argval)
                        if (nextValue > max.toDouble()) {
                            max = nextValue
                        }
                    }
                }
                // In Long mode the Long maximum is the result, so arguments that are all integers
                // never turn into a Double.
                if (isLong) {
                    max = longMax
                }
                max
            }
            "Math.min" == calleeDesc -> {
                val args = ctx.arguments().argumentList()?.singleExpression() ?: emptyList()
                // Mirrors Math.max with the comparisons reversed. Example: min(4, 1.5, 2) holds 4
                // as Long, becomes 4.0 at 1.5, takes 1.5, ignores 2.0 and returns 1.5.
                var min: Number = Double.MAX_VALUE
                var isLong = true
                var longMin : Long = Long.MAX_VALUE // this is also a watermark for changed; if the min remains at MAX_VALUE then we use double
                args.forEach {
                    val argval = visit(it)
                    if (isLong && argval is Double) {
                        isLong = false
                        if (longMin < Long.MAX_VALUE) {
                            min = longMin.toDouble()
                        }
                    }
                    if (isLong) {
                        val nextValue = jsOperators.toLong(argval)
                        if (nextValue < longMin) {
                            longMin = nextValue
                        }
                    } else {
                        val nextValue = jsOperators.toDouble(argval)
                        if (nextValue < min.toDouble()) {
                            min = nextValue
                        }
                    }
                }
                if (isLong) {
                    min = longMin
                }
                min
            }
            "Math.round" == calleeDesc -> {
                val args = ctx.arguments().argumentList()?.singleExpression() ?: emptyList()
                // No argument gives NaN. Only the first argument is evaluated, so any extra
                // arguments are never visited.
                if (args.isEmpty()) Double.NaN
                else {
                    val value = jsOperators.toDouble(visit(args[0]))
                    // NaN is checked first because Math.round(NaN) returns 0. Otherwise Java
                    // rounds half up to a Long, so 2.5 gives 3 and -2.5 gives -2.
                    if (value.isNaN()) Double.NaN
                    else Math.round(value)
                }
            }
            "Math.floor" == calleeDesc -> {
                val args = ctx.arguments().argumentList()?.singleExpression() ?: emptyList()
                if (args.isEmpty()) Double.NaN
                else {
                    val value = jsOperators.toDouble(visit(args[0]))
                    // NaN is kept explicitly because Kotlin's Double.toLong maps NaN to 0.
                    // floor(-1.5) gives -2 as a Long.
                    if (value.isNaN()) Double.NaN
                    else Math.floor(value).toLong()
                }
            }
            "Math.ceil" == calleeDesc -> {
                val args = ctx.arguments().argumentList()?.singleExpression() ?: emptyList()
                if (args.isEmpty()) Double.NaN
                else {
                    val value = jsOperators.toDouble(visit(args[0]))
                    // The same NaN guard applies. ceil(1.2) gives 2 as a Long.
                    if (value.isNaN()) Double.NaN
                    else Math.ceil(value).toLong()
                }
            }
            else -> {
                // Every argument is evaluated left to right before the call, so their lookups and
                // nested calls all run even if the call then fails.
                val params = ArrayList<Any?>()
                ctx.arguments().argumentList()?.also {
                    it.singleExpression().forEach {
                        val parm = visit(it)
                        params.add(parm)
                    }
                }

                when (calleeDesc) {
                    is JGOJsFunction -> {
                        val result = try {
                            JGOJsFunction.invoke(
                                calleeDesc,
                                context,
                                params.toTypedArray(),
                                this@ExpressionEvaluator.treeObjectLookup,
                                variableRepository, platform, json, jsOperators, localization)
                        } catch (e: IllegalArgumentException) {
                            // An IllegalArgumentException from the function is only logged with
                            // the function name, and the call yields null.
                            Logger.Diagnostics.log(TAG, "^${calleeDesc.name}: ${e.message}")
                            null
                        } catch (e: Exception) {
                            // Any other exception is wrapped with the function name as message and
                            // the original as cause, then either thrown or handed to errors
                            // depending on throwErrors; when it is not thrown the call yields
                            // null.
                            val expt = RuntimeException(calleeDesc.name, e)
                            if (!throwErrors) {
                                throw expt
                            } else {
                                // add callstack by chaining outer exception
                                errors.reportContent(expt)
                            }
                            null
                        }
                        Logger.Diagnostics.trace()
                        result
                    }
                    else -> {
                        // This case is reached by any callee that is neither one of the five Math
                        // names nor a JGOJsFunction, such as a resolved plain value or null.
                        val expt = RuntimeException("Unknown function: $calleeDesc")
                        if (!throwErrors) {
                            throw expt
                        } else {
                            // add callstack by chaining outer exception
                            errors.reportContent(expt)
                        }
                        null
                    }
                }
            }
        }
        return calleeRet
    }

    /**
     * Elements are evaluated in source order into a new ArrayList; visitMemberIndex accepts its
     * bracket part only as an ArrayList.
     */
    override fun visitArrayLiteral(ctx: ExpressionParser.ArrayLiteralContext): Any? {
        Logger.Diagnostics.trace()
        val values = ArrayList<Any?>()
        ctx.getRuleContexts(ExpressionParser.SingleExpressionContext::class.java).forEach {
            val c = visit(it)
            values.add(c)
        }
        return values
    }

    override fun visitWrappedExpression(ctx: ExpressionParser.WrappedExpressionContext): Any? {
        Logger.Diagnostics.trace()
        return visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
    }

    /**
     * Both operands are always evaluated, left first, and the operator is the text of the middle
     * child. jsOperators.compare does the comparison, and only an IllegalArgumentException from it
     * is caught here.
     */
    override fun visitComparison(ctx: ExpressionParser.ComparisonContext): Any? {
        Logger.Diagnostics.trace()
        val left = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val right = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1))
        val op = ctx.getChild(1).text
        return try { jsOperators.compare(left, right, op) } catch (e: IllegalArgumentException) {
            if (!throwErrors) { throw e } else {
                errors.reportContent(e)
                null
            }
        }
    }

    /**
     * Same shape as visitComparison, but delegates to compareRelational; any exception other than
     * IllegalArgumentException propagates.
     */
    override fun visitOperator(ctx: ExpressionParser.OperatorContext): Any? {
        Logger.Diagnostics.trace()
        val left = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val right = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1))
        val op = ctx.getChild(1).text
        return try { jsOperators.compareRelational(left, right, op) } catch (e: IllegalArgumentException) {
            if (!throwErrors) { throw e } else {
                errors.reportContent(e)
                null
            }
        }
    }

    override fun visitAdditive(ctx: ExpressionParser.AdditiveContext): Any? {
        Logger.Diagnostics.trace()
        val left = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val right = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1))
        val op = ctx.getChild(1).text
        return when {
            // Concatenation applies only to "+" with a String on either side, so "a" + 1 gives
            // "a1", while "5" - 2 falls through to numeric conversion.
            op == "+" && (left is String || right is String) -> {
                jsOperators.toStringValue(left) + jsOperators.toStringValue(right)
            }
            left is Float || left is Double || right is Float || right is Double -> {
                val val1 = jsOperators.toDouble(left)
                val val2 = jsOperators.toDouble(right)
                when (op) { "+" -> val1 + val2 ;"-" -> val1 - val2 ; else -> Double.NaN }
            }
            else -> {
                val val1 = jsOperators.toLong(left)
                val val2 = jsOperators.toLong(right)
                when {
                    // Otherwise both sides are converted to Long. An Int.MIN_VALUE from either
                    // conversion is treated as no number and returned as the Int Int.MIN_VALUE
                    // without computing. 5 - 2 gives 3 as a Long, and Long arithmetic wraps on
                    // overflow.
                    val1 != Int.MIN_VALUE.toLong() && val2 != Int.MIN_VALUE.toLong() -> {
                        when (op) {
                            "+" -> val1 + val2
                            "-" -> val1 - val2
                            else -> Int.MIN_VALUE
                        }
                    }
                    else -> Int.MIN_VALUE
                }
            }
        }

    }

    override fun visitMultiplicative(ctx: ExpressionParser.MultiplicativeContext): Any? {
        Logger.Diagnostics.trace()
        val left = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val right = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1))
        val op = ctx.getChild(1).text
        return when {
            // Same Double promotion as addition. Double "%" keeps the sign of the dividend, so
            // -7.0 % 2.0 gives -1.0.
            left is Float || left is Double || right is Float || right is Double -> {
                val val1 = jsOperators.toDouble(left)
                val val2 = jsOperators.toDouble(right)
                when (op) {
                    "*" -> val1 * val2
                    "/" -> val1 / val2
                    "%" -> val1 % val2
                    else -> throw UnsupportedOperationException("Unknown multiplicative op: '$op'")
                }
            }
            else -> {
                val val1 = jsOperators.toLong(left)
                val val2 = jsOperators.toLong(right)
                when {
                    val1 != Int.MIN_VALUE.toLong() && val2 != Int.MIN_VALUE.toLong() -> {
                        when (op) {
                            "*" -> val1 * val2
                            "/" -> val1.toDouble() / val2.toDouble()
                            "%" -> if (val2 == 0L) Double.NaN else val1 % val2
                            else -> {
                                val e = UnsupportedOperationException("Unknown multiplicative op: '$op'")
                                if (!throwErrors) { throw e }
                                errors.reportContent(e)
                                null
                            }
                        }
                    }
                    else -> Int.MIN_VALUE
                }
            }
        }
    }

    override fun visitNestedExpression(ctx: ExpressionParser.NestedExpressionContext): Any? {
        Logger.Diagnostics.trace()
        return visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
    }

    /**
     * Int is widened to Long and Float to Double before negation, so numeric results are Long or
     * Double. true negates to -1 and false to 0, both as Int. Strings, null and every other type
     * yield NaN when the error is not thrown.
     */
    override fun visitUnaryMinus(ctx: ExpressionParser.UnaryMinusContext): Any? {
        Logger.Diagnostics.trace()
        return when (val obj = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))) {
            is Int -> -obj.toLong()
            is Long -> -obj
            is Float -> -obj.toDouble()
            is Double -> -obj
            is Boolean -> if (obj) { -1 } else { 0 }
            else -> {
                val e = IllegalArgumentException("Cannot negate value: $obj")
                if (!throwErrors) {
                    throw e
                } else {
                    errors.reportContent(e)
                }
                Double.NaN
            }
        }
    }

    /**
     * Only the chosen branch is visited: child 1 when the condition is truthy, child 2 otherwise.
     * The other branch's lookups and calls never run.
     */
    override fun visitTernary(ctx: ExpressionParser.TernaryContext): Any? {
        Logger.Diagnostics.trace()
        val conditionOf = visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))
        val which = if (jsOperators.isTruthy(conditionOf)) { 1 } else { 2 }
        return visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java,which))
    }

    /**
     * The result is always a Boolean, never an operand value, so a || b gives true rather than a.
     * Kotlin's || skips the right side when the left side is truthy.
     */
    override fun visitLogicalOr(ctx: ExpressionParser.LogicalOrContext): Any? {
        Logger.Diagnostics.trace()
        return jsOperators.isTruthy(visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0))) ||
            jsOperators.isTruthy(visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1)))
    }

    override fun visitLogicalAnd(ctx: ExpressionParser.LogicalAndContext): Any? {
        Logger.Diagnostics.trace()
        // Kotlin's && short-circuits, so the right side is evaluated only when the left side is
        // truthy.
        val left = jsOperators.isTruthy(visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0)))
        return left && jsOperators.isTruthy(visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 1)))
    }

    override fun visitLogicalNot(ctx: ExpressionParser.LogicalNotContext): Any? {
        Logger.Diagnostics.trace()
        // Always yields a Boolean, the inverse of the operand's truthiness.
        val result = !jsOperators.isTruthy(visit(ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0)))
        return result
    }

    override fun visitLiteral(ctx: ExpressionParser.LiteralContext): Any? {
        Logger.Diagnostics.trace()
        // Numeric, string, boolean and null tokens are tried in that order, and the first one
        // present returns. A value with none of them falls through to null.
        ctx.value().numericLiteral()?.also {
            return visit(it)
        }
        // string literal token
        ctx.value().getToken(42, 0)?.also {
            val text = it.text
            // The first and last characters, the delimiters, are dropped, and the text between
            // them is returned as is, so 'ab' gives ab.
            val unbracketed = text.substring(1, text.length - 1)
            return unbracketed
        }
        // boolean literal token
        ctx.value().getToken(37, 0)?.also {
            return when (it.text) {
                "true" -> true
                "false" -> false
                else -> null
            }
        }
        // null literal token
        ctx.value().getToken(36, 0)?.also {
            return null
        }
        return null
    }

    override fun visitMemberDot(ctx: ExpressionParser.MemberDotContext): Any? {
        Logger.Diagnostics.trace()
        // depth is raised before the left side is visited and lowered after, so everything beneath
        // sees a positive depth and returns text. For a.b.c, the outer dot visits the inner a.b at
        // depth 2, whose identifier returns "a". The inner dot returns "a.b" because depth is
        // still 1 after its decrement. The outer dot builds "a.b.c", brings depth back to 0 and
        // resolves it.
        ++depth
        val lhsExpr = ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0)
        // identifier token
        val rhsExpr = ctx.getRuleContext(ExpressionParser.IdentifierNameContext::class.java, 0).getToken(41, 0)
        val leftValue = visit(lhsExpr)
        // The identifier token is interpolated through its string form, which for a parse-tree
        // terminal is its text.
        val path = "${leftValue}.${rhsExpr}"
        --depth
        // Only the outermost dot resolves anything; nested dots hand the joined path text back to
        // their parent.
        if (depth == 0) {
            return when {
                "Math.max" == path -> path
                "Math.min" == path -> path
                "Math.round" == path -> path
                "Math.floor" == path -> path
                "Math.ceil" == path -> path
                // A Math path other than the five supported names throws whatever throwErrors is
                // set to.
                path.startsWith("Math.") -> {
                    throw UnsupportedOperationException(path)
                }
                path.startsWith("this.") -> {
                    // Dropping the five-character "this." prefix gives the function description.
                    // If that names a known function, the function object becomes the value, which
                    // lets this.f(...) reach visitFunctionCall. Otherwise the full path, including
                    // "this.", is resolved.
                    val funcDesc = path.substring(5)
                    JGOJsFunction.fromDescription(funcDesc) ?: treeObjectLookup.resolvePath(
                        context.topNode(),
                        path,
                        context).also {
                        Logger.Diagnostics.trace()
                        Logger.Diagnostics.traceResolve()
                    }
                }
                else -> treeObjectLookup.resolvePath(
                    context.topNode(),
                    path,
                    context).also {
                    Logger.Diagnostics.trace()
                    Logger.Diagnostics.traceResolve()
                }
            }
        }
        return path
    }

    /**
     * At depth 0 a bare name is resolved against the top node. Inside a member-dot it returns only
     * the name text, so the enclosing dot can build the path.
     */
    override fun visitIdentifier(ctx: ExpressionParser.IdentifierContext): Any? {
        Logger.Diagnostics.trace()
        // identifier token
        return ctx.getToken(41, 0).let {
            val topNamespace = it.toString()
            val path = topNamespace
            when {
                depth == 0 ->
                    treeObjectLookup.resolvePath(
                        context.topNode(),
                        path,
                        context).also {
                        Logger.Diagnostics.trace()
                        Logger.Diagnostics.traceResolve()
                    }
                else -> {
                    path
                }
            }
        }
    }

    override fun visitMemberIndex(ctx: ExpressionParser.MemberIndexContext): Any? {
        Logger.Diagnostics.trace()
        val propExpr = ctx.getRuleContext(ExpressionParser.SingleExpressionContext::class.java, 0)
        // The target is visited at the current depth, so inside a member-dot it yields path text
        // and at depth 0 a value. A null target ends in a NullPointerException from !!.
        val propval = visit(propExpr)!!
        val indexExpr = ctx.getRuleContext(ExpressionParser.ArrayLiteralContext::class.java, 0)
        // Inside a member-dot the target is path text: the index is still evaluated as a value
        // and joins the path as its next segment, so "this.items[0].name" reads "this.items.0.name".
        val outerDepth = depth
        // With depth at 0, identifiers inside the brackets resolve to values, so items[i] uses the
        // value of i. The saved depth is put back before deciding whether to build text or look
        // up.
        depth = 0
        val prop = visit(indexExpr)!!
        depth = outerDepth
        // single() throws unless the brackets held exactly one element.
        if (depth > 0) return "$propval.${(prop as List<*>).single()}"
        // At depth 0 the target must be a Map or a List and the brackets must hold exactly one
        // element; anything else throws regardless of throwErrors. ObservedVariable entries are
        // unwrapped to their lastValue.
        val resultVal = when (propval) {
            is Map<*, *> -> {
                when (prop) {
                    is ArrayList<*> -> {
                        if (prop.size == 1) {
                            // The bracket value itself is the map key, with no conversion, and a
                            // missing key gives null.
                            when (val key = propval[prop[0]]) {
                                null -> null
                                is ObservedVariable -> {
                                    key.lastValue
                                }
                                else -> {
                                    key
                                }
                            }
                        } else {
                            throw UnsupportedOperationException("visitMemberIndexExpression unexpected params length != 1: ${prop.size}")
                        }
                    }
                    else ->
                        throw UnsupportedOperationException("visitMemberIndexExpression unexpected prop class: ${prop.javaClass}")
                }
            }
            is List<*> -> {
                when (prop) {
                    is ArrayList<*> -> {
                        if (prop.size == 1) {
                            // Int.MIN_VALUE marks an index that could not be converted. A valid
                            // index outside the list still throws from List.get.
                            val index = NumberUtils.toIntOrMinValue(prop[0])
                            if (index == Int.MIN_VALUE) {
                                throw UnsupportedOperationException("visitMemberIndexExpression expected an integer index, but got ${prop[0]}")
                            }
                            when (val entry = propval[index]) {
                                null -> null
                                is ObservedVariable -> {
                                    entry.lastValue
                                }
                                else -> {
                                    entry
                                }
                            }
                        } else {
                            throw UnsupportedOperationException("visitMemberIndexExpression unexpected params length != 1: ${prop.size}")
                        }
                    }
                    else ->
                        throw UnsupportedOperationException("visitMemberIndexExpression unexpected prop class: ${prop.javaClass}")
                }
            }
            else -> {
                throw UnsupportedOperationException("visitMemberIndexExpression unexpected map class: ${propval.javaClass}")
            }
        }
        return resultVal
    }

    override fun visitNumericLiteral(ctx: ExpressionParser.NumericLiteralContext): Any? {
        Logger.Diagnostics.trace()
        // decimal literal token
        ctx.getToken(38, 0)?.also {
            // Decimal text is parsed as Long first and falls back to Double when that fails, so 42
            // gives 42 as a Long and 1.5 gives 1.5.
            return try {
                val r = it.text.toLong()
                r
            } catch (e: NumberFormatException) {
                val d = it.text.toDouble()
                d
            }
        }
        // hex literal token, "0x" prefix stripped
        ctx.getToken(39,0)?.also {
            // 0x1F becomes 1F and parses in base 16 as 31.
            val hexstring = it.text.substring(2)
            val h = hexstring.toLong(16)
            return h
        }
        // octal literal token
        ctx.getToken(40,0)?.also {
            // The whole token text is parsed in base 8, so 017 gives 15.
            val o = it.text.toLong(8)
            return o
        }
        // A numeric literal with none of the three tokens yields null.
        return null
    }

    override fun visitBitNot(ctx: ExpressionParser.BitNotContext): Any? {
        Logger.Diagnostics.trace()
        // Every bitwise operator throws UnsupportedOperationException whatever throwErrors is set
        // to, so any expression that reaches one fails.
        throw UnsupportedOperationException("visitBitNotExpression")
    }

    override fun visitBitAnd(ctx: ExpressionParser.BitAndContext): Any? {
        Logger.Diagnostics.trace()
        throw UnsupportedOperationException("visitBitAndExpression")
    }

    override fun visitBitOr(ctx: ExpressionParser.BitOrContext): Any? {
        Logger.Diagnostics.trace()
        throw UnsupportedOperationException("visitBitOrExpression")
    }

    override fun visitBitXor(ctx: ExpressionParser.BitXorContext): Any? {
        Logger.Diagnostics.trace()
        throw UnsupportedOperationException("visitBitXOrExpression")
    }

    override fun visitBitShift(ctx: ExpressionParser.BitShiftContext): Any? {
        Logger.Diagnostics.trace()
        throw UnsupportedOperationException("visitBitShiftExpression")
    }

    /**
     * Coerces an evaluated value to the declared attribute type. A null or unlisted type returns
     * rawValue unchanged.
     */
    fun convertToAttributeType(type: JGONodeAttributeValueType?, rawValue: Any?): Any? {
        return when (type) {
            // Booleans use truthiness, so non-Boolean values are converted rather than rejected.
            JGONodeAttributeValueType.NA_VT_BOOLEAN -> jsOperators.isTruthy(rawValue)
            JGONodeAttributeValueType.NA_VT_DATE -> jsOperators.toDate(rawValue)
            JGONodeAttributeValueType.NA_VT_DOUBLE -> jsOperators.toDouble(rawValue)
            JGONodeAttributeValueType.NA_VT_INTEGER -> {
                if (rawValue is Double) {
                    rawValue// leave it as a float so we don't lose the fractional part
                } else {
                    val number = jsOperators.toLong(rawValue)
                    // The value narrows to Int only strictly inside the Int range, so 5 gives the
                    // Int 5, while Int.MAX_VALUE itself and 3000000000 stay Long.
                    if (number < Int.MAX_VALUE && number > Int.MIN_VALUE) {
                        number.toInt()
                    } else {
                        number
                    }
                }
            }
            JGONodeAttributeValueType.NA_VT_STRING -> {
                // null becomes the empty string; any other value goes through toStringValue.
                rawValue?.let {
                    jsOperators.toStringValue(rawValue)
                } ?: ""
            }
            JGONodeAttributeValueType.NA_VT_OBJECT -> {
                when (rawValue) {
                    // For objects, null becomes false, and a Long narrows to Int on the same
                    // strict range as the integer case. Every other value is returned as it is.
                    null -> false
                    is Long -> {
                        if (rawValue < Int.MAX_VALUE && rawValue > Int.MIN_VALUE) {
                            rawValue.toInt()
                        } else {
                            rawValue
                        }
                    }
                    else -> {
                        rawValue
                    }
                }
            }
            else -> rawValue
        }
    }

}
