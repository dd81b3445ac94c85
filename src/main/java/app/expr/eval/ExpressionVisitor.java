/*
 * Declares one typed callback per labelled expression node so a visitor can compute a value of
 * type T from a parse tree; calling accept on a node dispatches to its matching visit method.
 * Unlike a listener, nothing descends automatically: each visit method decides which children to
 * visit and how to combine their results, and a child it skips is never seen.
 */
package app.expr.eval;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface ExpressionVisitor<T>
extends ParseTreeVisitor<T> {
    public T visitTernary(ExpressionParser.TernaryContext ctx);

    public T visitUnaryMinus(ExpressionParser.UnaryMinusContext ctx);

    public T visitNestedExpression(ExpressionParser.NestedExpressionContext ctx);

    public T visitAdditive(ExpressionParser.AdditiveContext ctx);

    public T visitFunctionCall(ExpressionParser.FunctionCallContext ctx);

    public T visitBitAnd(ExpressionParser.BitAndContext ctx);

    public T visitBitNot(ExpressionParser.BitNotContext ctx);

    public T visitBitOr(ExpressionParser.BitOrContext ctx);

    public T visitBitShift(ExpressionParser.BitShiftContext ctx);

    public T visitBitXor(ExpressionParser.BitXorContext ctx);

    public T visitComparison(ExpressionParser.ComparisonContext ctx);

    public T visitArrayLiteral(ExpressionParser.ArrayLiteralContext ctx);

    public T visitIdentifier(ExpressionParser.IdentifierContext ctx);

    /**
     * Arguments, Argument, IdentifierName and Value nodes have no dedicated method in this
     * interface.
     */
    public T visitLiteral(ExpressionParser.LiteralContext ctx);

    public T visitLogicalAnd(ExpressionParser.LogicalAndContext ctx);

    public T visitLogicalOr(ExpressionParser.LogicalOrContext ctx);

    public T visitMemberDot(ExpressionParser.MemberDotContext ctx);

    public T visitMemberIndex(ExpressionParser.MemberIndexContext ctx);

    public T visitMultiplicative(ExpressionParser.MultiplicativeContext ctx);

    public T visitLogicalNot(ExpressionParser.LogicalNotContext ctx);

    public T visitNumericLiteral(ExpressionParser.NumericLiteralContext ctx);

    public T visitWrappedExpression(ExpressionParser.WrappedExpressionContext ctx);

    public T visitExpressionStatement(ExpressionParser.ExpressionStatementContext ctx);

    public T visitOperator(ExpressionParser.OperatorContext ctx);
}
