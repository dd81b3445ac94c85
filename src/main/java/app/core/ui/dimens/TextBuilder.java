package app.core.ui.dimens;

import app.animate.DisplayScale;

import com.calreren.sdk.box.params.JGONodeAttribute;

/**
 * Converts a layout dimension attribute (border width, corner radius, size) to display pixels.
 */
public final class TextBuilder {
	private TextBuilder() {
	}

	/**
	 * An unset value gives 0 pixels.
	 */
	public static int toPix(JGONodeAttribute attribute, DisplayScale viewport) {
		return viewport.scaleOrZero(attribute.getIntValue());
	}
}
