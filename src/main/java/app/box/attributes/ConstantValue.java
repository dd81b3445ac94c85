/*
 * Supplies one fixed value, set at construction and possibly null, that evaluate returns
 * unchanged.
 */
package app.box.attributes;

import app.expression.AttributeStack;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConstantValue implements ValueProvider {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public Object evaluate(@NotNull AttributeStack context) {
        // The stack goes unused but must still be non-null.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }

        return this.value;
    }
}
