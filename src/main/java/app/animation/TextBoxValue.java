/*
 * A value provider that evaluates to the text box's truncated text, which is computed anew against
 * the given attribute stack on each call.
 */
package app.animation;

import app.box.attributes.ValueProvider;
import app.expression.AttributeStack;
import com.calreren.sdk.box.JGOTextBox;

public final class TextBoxValue implements ValueProvider {
    public final JGOTextBox box;

    public TextBoxValue(JGOTextBox box) {
        this.box = box;
    }

    @Override
    public Object evaluate(AttributeStack context) {
        return box.getTruncatedText(context);
    }

}
