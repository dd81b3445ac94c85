package app.box.attributes;

import app.expression.AttributeStack;
import com.calreren.sdk.box.params.JGOExpressionType;
import com.calreren.sdk.box.params.JGONodeAttribute;
import org.jetbrains.annotations.NotNull;

/**
 * Computes an attribute's value within an attribute stack; getType reports its expression type.
 */
public interface NodeAttributeEvaluator {
    /**
     * Both arguments and the result are declared non-null.
     */
    @NotNull Object evaluate(@NotNull JGONodeAttribute attribute, @NotNull AttributeStack attributeStack);

    JGOExpressionType getType();
}
