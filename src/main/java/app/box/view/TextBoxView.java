package app.box.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

import app.expression.AttributeStack;

import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.box.params.JGOFontParams;

/**
 * The view of a text box; each update reads the box's current attribute values.
 */
public final class TextBoxView extends TextView {
	public TextBoxView(Context context) {
		super(context);
	}

	/**
	 * Markup text is shown as spanned HTML; plain text is truncated and transformed.
	 */
	public final void updateText(JGOTextBox box) {
		if (box.isMarkupSupported(AttributeStack.EMPTY)) {
			setText(box.getSpannedText(AttributeStack.EMPTY));
		} else {
			setText(box.getTransformedText(AttributeStack.EMPTY));
		}
	}

	public final void updateTextAlign(JGOTextBox box) {
		Object value = box.getTextAlignAttribute().getValue();
		JGOTextBox.TextAlign align = JGOTextBox.TextAlign.Companion.parse(value != null ? value.toString() : null);
		int horizontal;
		switch (EnumSwitchMaps.$SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign[align.ordinal()]) {
			case 1:
				horizontal = Gravity.CENTER_HORIZONTAL;
				break;
			case 2:
				horizontal = Gravity.RIGHT;
				break;
			default:
				horizontal = Gravity.LEFT;
				break;
		}
		setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | horizontal);
	}

	/**
	 * Markup text carries its own decoration, so the paint flags are cleared for it. Overline has
	 * no paint flag and shows as plain text.
	 */
	public final void updateTextDecoration(JGOTextBox box) {
		int flags = getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		if (!box.isMarkupSupported(AttributeStack.EMPTY)) {
			Object value = box.getTextDecorationAttribute().getValue();
			JGOTextBox.TextDecoration decoration = JGOTextBox.TextDecoration.Companion.parse(value != null ? value.toString() : null);
			switch (EnumSwitchMaps.$SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration[decoration.ordinal()]) {
				case 1:
					flags |= Paint.STRIKE_THRU_TEXT_FLAG;
					break;
				case 2:
					flags |= Paint.UNDERLINE_TEXT_FLAG;
					break;
				default:
					break;
			}
		}
		setPaintFlags(flags);
	}

	public final void updateFontVariant(JGOTextBox box) {
		JGOFontParams.FontVariant variant = box.getFontParams().getFontVariant(AttributeStack.EMPTY);
		switch (EnumSwitchMaps.$SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant[variant.ordinal()]) {
			case 2:
				setFontFeatureSettings("smcp");
				break;
			default:
				setFontFeatureSettings(null);
				break;
		}
	}
}
