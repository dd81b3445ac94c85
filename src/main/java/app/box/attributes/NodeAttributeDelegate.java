/*
 * Adapts a NodeExpression to the NodeAttributeEvaluator interface: getType forwards to the wrapped
 * expression, while evaluate only checks that its attribute and stack are non-null.
 */
package app.box.attributes;

import app.expression.AttributeStack;
import com.calreren.sdk.box.params.JGOExpressionType;
import com.calreren.sdk.box.params.JGONodeAttribute;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NodeAttributeDelegate implements NodeAttributeEvaluator {
    public final NodeExpression expression;

    /**
     * Unlike evaluate's arguments, the expression is not checked here, so a null one fails only
     * when getType dereferences it.
     */
    public NodeAttributeDelegate(@NotNull NodeExpression expression) {
        this.expression = expression;
    }

    @Override
    public Object evaluate(@NotNull JGONodeAttribute attr, @NotNull AttributeStack context) {
        if (attr == null) {
            Intrinsics.checkParameterIsNotNull(null, "attr");
        }

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }

        // Always evaluates to zero; only the type comes from the wrapped expression.
        return 0;
    }

    @Override
    public JGOExpressionType getType() {
        return this.expression.getType();
    }
}
