package app.box.view;

import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of information from the box that is child display and not needed at the parent level.
 * For example, the drawable to render its background or borders and the view to apply that to.
 */
public final class BorderHolder {
	/**
	 * The view that the border drawable is applied to. Inside a bordered wrapper this is the
	 * wrapped child, not the wrapper.
	 */
	public final View view;
	public final JGOBox box;
	public final DisplayScale viewport;
	public ShapeDrawable borderDrawable;

	public BorderHolder(View view, JGOBox box, DisplayScale viewport) {
		if (view == null) {
			Intrinsics.checkParameterIsNotNull(null, "view");
			throw null;
		}

		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		if (viewport == null) {
			Intrinsics.checkParameterIsNotNull(null, "viewport");
			throw null;
		}

		this.view = view;
		this.box = box;
		this.viewport = viewport;
	}
}
