package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;

/**
 * Form field box that adds nothing to FormField beyond its model type.
 */
public final class FormFieldBox extends FormField {
    public FormFieldBox(JGOBox.Parameters<JGOFormFieldBoxModel> parameters) {
        super(parameters);
    }
}
