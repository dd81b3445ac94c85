/*
 * Declares the callbacks an ANTLR ParseTreeWalker makes while walking an expression parse tree.
 * For each node it calls the matching enter method before descending into the children and the
 * matching exit method after all of them, so a parent's enter precedes and its exit follows every
 * callback for its subtree. The methods return nothing, so any result a listener builds must be
 * kept in its own fields. Unlike ExpressionVisitor, it also has callbacks for Arguments, Argument,
 * IdentifierName and Value nodes.
 */
package app.expr.eval;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * An implementation must define all fifty-six methods here plus the four inherited from
 * ParseTreeListener; the walker calls enterEveryRule just before each specific enter callback and
 * exitEveryRule just after each specific exit callback.
 */
public interface ExpressionListener
extends ParseTreeListener {
    public void enterTernary(ExpressionParser.TernaryContext ctx);

    public void enterUnaryMinus(ExpressionParser.UnaryMinusContext ctx);

    public void enterNestedExpression(ExpressionParser.NestedExpressionContext ctx);

    public void enterAdditive(ExpressionParser.AdditiveContext ctx);

    public void enterArguments(ExpressionParser.ArgumentsContext ctx);

    public void enterArgument(ExpressionParser.ArgumentContext ctx);

    public void enterFunctionCall(ExpressionParser.FunctionCallContext ctx);

    public void enterBitAnd(ExpressionParser.BitAndContext ctx);

    public void enterBitNot(ExpressionParser.BitNotContext ctx);

    public void enterBitOr(ExpressionParser.BitOrContext ctx);

    public void enterBitShift(ExpressionParser.BitShiftContext ctx);

    public void enterBitXor(ExpressionParser.BitXorContext ctx);

    public void enterComparison(ExpressionParser.ComparisonContext ctx);

    public void enterArrayLiteral(ExpressionParser.ArrayLiteralContext ctx);

    public void enterIdentifier(ExpressionParser.IdentifierContext ctx);

    public void enterIdentifierName(ExpressionParser.IdentifierNameContext ctx);

    public void enterValue(ExpressionParser.ValueContext ctx);

    public void enterLiteral(ExpressionParser.LiteralContext ctx);

    public void enterLogicalAnd(ExpressionParser.LogicalAndContext ctx);

    public void enterLogicalOr(ExpressionParser.LogicalOrContext ctx);

    public void enterMemberDot(ExpressionParser.MemberDotContext ctx);

    public void enterMemberIndex(ExpressionParser.MemberIndexContext ctx);

    public void enterMultiplicative(ExpressionParser.MultiplicativeContext ctx);

    public void enterLogicalNot(ExpressionParser.LogicalNotContext ctx);

    public void enterNumericLiteral(ExpressionParser.NumericLiteralContext ctx);

    public void enterWrappedExpression(ExpressionParser.WrappedExpressionContext ctx);

    public void enterExpressionStatement(ExpressionParser.ExpressionStatementContext ctx);

    public void enterOperator(ExpressionParser.OperatorContext ctx);

    /**
     * Exit callbacks mirror the enter list one for one; an exit fires only after every
     * descendant's exit, so a listener computing values bottom-up can rely on each child having
     * finished.
     */
    public void exitTernary(ExpressionParser.TernaryContext ctx);

    public void exitUnaryMinus(ExpressionParser.UnaryMinusContext ctx);

    public void exitNestedExpression(ExpressionParser.NestedExpressionContext ctx);

    public void exitAdditive(ExpressionParser.AdditiveContext ctx);

    public void exitArguments(ExpressionParser.ArgumentsContext ctx);

    public void exitArgument(ExpressionParser.ArgumentContext ctx);

    public void exitFunctionCall(ExpressionParser.FunctionCallContext ctx);

    public void exitBitAnd(ExpressionParser.BitAndContext ctx);

    public void exitBitNot(ExpressionParser.BitNotContext ctx);

    public void exitBitOr(ExpressionParser.BitOrContext ctx);

    public void exitBitShift(ExpressionParser.BitShiftContext ctx);

    public void exitBitXor(ExpressionParser.BitXorContext ctx);

    public void exitComparison(ExpressionParser.ComparisonContext ctx);

    public void exitArrayLiteral(ExpressionParser.ArrayLiteralContext ctx);

    public void exitIdentifier(ExpressionParser.IdentifierContext ctx);

    public void exitIdentifierName(ExpressionParser.IdentifierNameContext ctx);

    public void exitValue(ExpressionParser.ValueContext ctx);

    public void exitLiteral(ExpressionParser.LiteralContext ctx);

    public void exitLogicalAnd(ExpressionParser.LogicalAndContext ctx);

    public void exitLogicalOr(ExpressionParser.LogicalOrContext ctx);

    public void exitMemberDot(ExpressionParser.MemberDotContext ctx);

    public void exitMemberIndex(ExpressionParser.MemberIndexContext ctx);

    public void exitMultiplicative(ExpressionParser.MultiplicativeContext ctx);

    public void exitLogicalNot(ExpressionParser.LogicalNotContext ctx);

    public void exitNumericLiteral(ExpressionParser.NumericLiteralContext ctx);

    public void exitWrappedExpression(ExpressionParser.WrappedExpressionContext ctx);

    public void exitExpressionStatement(ExpressionParser.ExpressionStatementContext ctx);

    /**
     * As with every exit, this still fires when the node's subtree contains error nodes, which
     * arrive separately through visitErrorNode.
     */
    public void exitOperator(ExpressionParser.OperatorContext ctx);
}
