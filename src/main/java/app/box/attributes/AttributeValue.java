/*
 * Supplies a value by reading one node attribute against the given attribute stack and returning
 * it as is, with no NumberUtils conversion, through getExistingValue rather than evaluate.
 */
package app.box.attributes;

import app.expression.AttributeStack;
import com.calreren.sdk.box.params.JGONodeAttribute;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AttributeValue implements ValueProvider {
    public final JGONodeAttribute attribute;

    public AttributeValue(@NotNull JGONodeAttribute attr) {
        // Passing null to the Kotlin check makes it throw, so a null attribute fails before the
        // field is set.
        if (attr == null) {
            Intrinsics.checkParameterIsNotNull(null, "attr");
        }

        this.attribute = attr;
    }

    @Override
    public Object evaluate(@NotNull AttributeStack context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }

        return this.attribute.getExistingValue(context);
    }
}
