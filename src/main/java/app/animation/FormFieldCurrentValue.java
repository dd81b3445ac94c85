/*
 * A ValueProvider whose evaluate asks the wrapped form field to resolve its current value against
 * the given attribute stack.
 */
package app.animation;

import app.box.attributes.ValueProvider;
import app.expression.AttributeStack;

public final class FormFieldCurrentValue implements ValueProvider {
    public final FormFieldBox3 formField;

    public FormFieldCurrentValue(FormFieldBox3 formField) {
        this.formField = formField;
    }

    @Override
    public Object evaluate(AttributeStack context) {
        return formField.resolveCurrentValue(context);
    }
}
