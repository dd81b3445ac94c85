/*
 * Builds an attribute evaluator for a node from a node expression.
 */
package app.box.attributes;

import com.calreren.sdk.multiplatform.JGONode;

public interface NodeAttributeFactory2 {
    NodeAttributeEvaluator create(JGONode node, NodeExpression expression);
}
