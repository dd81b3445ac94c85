/*
 * An empty abstract generic subclass of ExpressionBaseVisitor that adds no members.
 */
package app.expr.eval;

public abstract class ExpressionVisitorBase<T>
extends ExpressionBaseVisitor<T> {
}
