/*
 * A ValueProvider whose evaluate returns the wrapped form field's resolveValue result for the
 * given attribute stack.
 */
package app.animation;

import app.box.attributes.ValueProvider;
import app.expression.AttributeStack;

public final class FormFieldDefaultValue implements ValueProvider {
    public final FormFieldBox3 formField;

    public FormFieldDefaultValue(FormFieldBox3 formField) {
        this.formField = formField;
    }

    @Override
    public Object evaluate(AttributeStack context) {
        return formField.resolveValue(context);
    }
}
