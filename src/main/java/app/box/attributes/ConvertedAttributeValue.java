package app.box.attributes;

import app.expression.AttributeStack;
import app.observable.NumberUtils;
import com.calreren.sdk.box.params.JGONodeAttribute;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Passes the attribute's value through NumberUtils.toNumber before returning it. A derived
 * attribute that holds no value yet (an inner or outer size, an extent) is computed first.
 */
public final class ConvertedAttributeValue implements ValueProvider {
    public final JGONodeAttribute attribute;

    public ConvertedAttributeValue(@NotNull JGONodeAttribute attr) {
        if (attr == null) {
            Intrinsics.checkParameterIsNotNull(null, "attr");
        }

        this.attribute = attr;
    }

    @Override
    public Object evaluate(@NotNull AttributeStack context) {
        // A null context throws before the attribute is read.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }

        // Reads the attribute's value, computing it when none is stored, then converts it.
        return NumberUtils.toNumber(this.attribute.evaluate(context));
    }
}
