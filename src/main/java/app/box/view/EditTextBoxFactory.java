/*
 * Singleton factory for text entry views: each call creates a new ValidatedEditText with the flag
 * true and top gravity.
 */
package app.box.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.animate.DisplayScale;

final public class EditTextBoxFactory extends ViewFactory {
    private EditTextBoxFactory() {}

    @Override
    public View createView(Context context, DisplayScale viewport) {
        EditText editText = new ValidatedEditText(context, true);

        // 48 is Gravity.TOP, so text starts at the top of a tall box instead of its vertical
        // center.
        editText.setGravity(48);
        return editText;
    }

    final static public EditTextBoxFactory INSTANCE = new EditTextBoxFactory();
}
