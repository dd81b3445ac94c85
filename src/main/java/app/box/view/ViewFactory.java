package app.box.view;

import android.view.View;

import app.animate.TextMeasurer;
import app.animation.FormFieldBox2;
import app.expression.AttributeStack;
import app.observable.ColorParser;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.Unit;

/**
 * Base of the text field and text area factories: both views are [ValidatedEditText]s and share
 * one set of appliers.
 */
public abstract class ViewFactory implements BoxViewFactory2<FormFieldBox2, View> {
	private static final AttributeApplierSet<FormFieldBox2, View> DESCRIPTOR =
					new AttributeApplierSet<>(registrar -> {
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER,
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER_COLOR}, binding -> {
							editText(binding).applyFormParams(binding.box.textParams);
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_KEYBOARD,
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD,
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_CAPITALIZATION,
										JGONodeAttributeKey.FORMFIELDBOX_TEXT_CONTENT_TYPE}, binding -> {
							editText(binding).applyInputType(binding.box.textParams);
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS,
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS,
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXLENGTH,
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINLENGTH,
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXVALUE,
										JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINVALUE}, binding -> {
							editText(binding).setValidationParams(binding.box.styleParams);
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE}, binding -> {
							editText(binding).setTextIfChanged(binding.box.getResolvedValue());
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FONT_FAMILY,
										JGONodeAttributeKey.FONT_SIZE,
										JGONodeAttributeKey.FONT_STYLE,
										JGONodeAttributeKey.FONT_WEIGHT,
										JGONodeAttributeKey.FONT_VARIANT}, binding -> {
							TextMeasurer.Companion.applyFont(editText(binding), binding.box.fontParams,
											AttributeStack.EMPTY);
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.BOX_FG_COLOR}, binding -> {
							editText(binding).setTextColor(ColorParser.colorFromBox(binding.box));
							return Unit.INSTANCE;
						});
						return Unit.INSTANCE;
					});

	private static ValidatedEditText editText(BoxBinding<FormFieldBox2, View> binding) {
		return (ValidatedEditText) binding.view;
	}

	@Override
	public AttributeApplierSet<FormFieldBox2, View> getViewDescriptor() {
		return DESCRIPTOR;
	}
}
