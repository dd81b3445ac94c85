package app.box.attributes

/**
 * An evaluator parsed from an expression, carrying the expression type it was parsed as.
 */
interface NodeExpression : NodeAttributeEvaluator
