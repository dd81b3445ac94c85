/*
 * Builds a form field box from a form field spec, reading four action handler models from the spec
 * and wrapping its require-PIN value in a boolean node attribute. findAttribute and setAttribute
 * send the FORMFIELDBOX_SUBMIT_REQUIREPIN key to that attribute and pass every other key to
 * FormFieldBox3, so reads and writes of the PIN flag never reach the superclass.
 */
package app.animation;

import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.ValueProvider;
import app.observable.NumberUtils;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;
import com.calreren.sdk.network.models.JGOValueModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
* A form field box with action handlers; as a hidden field it adds nothing to FormFieldBox3 beyond its model type.
* Uses box spec: JGOFormFieldBoxModel
* @property requirePinAttribute a boolean attribute storing whether or not a PIN is required to be specified.
*/
public final class FormFieldBox extends FormFieldBox3 {
	@Nullable public final JGOActionModel onFocusAction;
	@Nullable public final JGOActionModel onBlurAction;
	@Nullable public final JGOActionModel onChangeAction;
	@Nullable public final JGOActionModel onSubmitAction;
	@NotNull public final JGONodeAttribute requirePinAttribute;

	public FormFieldBox(@NotNull final JGOBox.Parameters<JGOFormFieldBoxModel> parameters) {
		super(parameters);
		if (parameters == null) {
			Intrinsics.checkParameterIsNotNull(null, "parameters");
			throw null;
		}
		// Each field is filled from the spec getter shown: onFocusAction carries the onError
		// handler, onBlurAction onFailure, onChangeAction onSubmit and onSubmitAction onSuccess.
		this.onFocusAction = parameters.spec.getOnError();
		this.onBlurAction = parameters.spec.getOnFailure();
		this.onChangeAction = parameters.spec.getOnSubmit();
		this.onSubmitAction = parameters.spec.getOnSuccess();

		NodeAttributeFactory factory = NodeAttributeFactory.INSTANCE;
		JGONodeAttributeKey key = JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN;
		JGOValueModel requirePin = parameters.spec.getRequirePin();

		// When the spec has no requirePin model, null goes to NumberUtils.toBoolean, and whatever
		// it returns is boxed as the attribute's initial value.
		this.requirePinAttribute = factory.createAttribute(this, key, Boolean.valueOf(NumberUtils.toBoolean(requirePin != null ? requirePin.value : null)));


	}

	@Override
	public ValueProvider findAttribute(@NotNull final JGONodeAttributeKey attrKey) {
		if (attrKey == null) {
			Intrinsics.checkParameterIsNotNull(null, "attrKey");
			throw null;
		}

		ValueProvider var2;
		if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN) {
			var2 = (ValueProvider)this.requirePinAttribute;

		} else {

			var2 = super.findAttribute(attrKey);

		}

		return var2;
	}

	@Override
	public void setAttribute(@NotNull final JGONodeAttributeKey attrKey, @Nullable final Object value) {
		if (attrKey == null) {
			Intrinsics.checkParameterIsNotNull(null, "attrKey");
			throw null;
		}
		if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN) {
			// The value is passed through as given, without the Boolean conversion applied at
			// construction.
			this.requirePinAttribute.setValue(value);

		}

		else {
			super.setAttribute(attrKey, value);

		}
	}

}
