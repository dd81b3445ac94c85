package app.expr.eval;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * Base for visitors over the expression grammar.
 */
public abstract class ExpressionVisitorBase<T>
extends AbstractParseTreeVisitor<T>
implements ExpressionVisitor<T> {
}
