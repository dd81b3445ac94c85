/*
 * A concrete form field box that adds nothing to FormFieldBox2 and passes its construction
 * parameters straight through.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;

public final class DefaultFormFieldBox extends FormFieldBox2 {
    public DefaultFormFieldBox(JGOBox.Parameters<JGOFormFieldBoxModel> parameters) {
        super(parameters);
    }
}
