/*
 * Keeps a ValidatedEditText, its bound form-field box and its error icon in step with typing: each
 * change stores the text, sends it to the box and revalidates the field, while the before and
 * after callbacks do nothing.
 */
package app.box.view;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.calreren.sdk.box.JGOBox;

import app.animation.FormFieldBox2;
import app.animation.FormFieldBox3;

public final class FieldTextWatcher implements TextWatcher {

    public final ValidatedEditText editText;

    public final Drawable errorIcon;

    public FieldTextWatcher(ValidatedEditText validatedEditText, Drawable drawable) {
        this.editText = validatedEditText;
        this.errorIcon = drawable;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The text is stored first; a box that is not a form field only skips the value update,
        // and validation still runs.
        ValidatedEditText.access$setCurrentText$p(this.editText, charSequence.toString());
        JGOBox box = BoxBinding.getBox(this.editText);
        if (box instanceof FormFieldBox2) {
            FormFieldBox3 formFieldBox = (FormFieldBox2) box;
            String text = ValidatedEditText.access$getCurrentText$p(this.editText);
            formFieldBox.getCurrentValue().updateValue(text, true);
        }
        ValidatedEditText validatedEditText = this.editText;
        // A failed validation shows the error icon with no message; passing clears it, since both
        // text and icon are null.
        validatedEditText.setError(null, ValidatedEditText.validate$default(validatedEditText, null, 1) ? null : this.errorIcon);
    }
}
