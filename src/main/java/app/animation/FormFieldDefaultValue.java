package app.animation;

import app.box.attributes.ValueProvider;
import app.expression.AttributeStack;

/**
 * Gives a form field's default value as an attribute value, resolved in the given context on each
 * evaluation.
 */
public final class FormFieldDefaultValue implements ValueProvider {
    public final FormField formField;

    public FormFieldDefaultValue(FormField formField) {
        this.formField = formField;
    }

    @Override
    public Object evaluate(AttributeStack context) {
        return FormField.resolveValueOf(formField, context);
    }
}
