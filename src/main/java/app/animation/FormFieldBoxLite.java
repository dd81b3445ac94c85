/*
 * Builds a form field box from a form field spec, with no state or behavior beyond what
 * FormFieldBox2 provides.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
* Uses box spec: JGOFormFieldBoxModel
*/
public final class FormFieldBoxLite extends FormFieldBox2 {

	public FormFieldBoxLite(@NotNull final JGOBox.Parameters<JGOFormFieldBoxModel> parameters) {
		super(parameters);
		if (parameters == null) {
			Intrinsics.checkParameterIsNotNull(null, "parameters");
			throw null;
		}
	}

}
