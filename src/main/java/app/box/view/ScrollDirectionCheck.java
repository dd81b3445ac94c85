/*
 * Scroll enabler that decides each axis only from the box's scroll direction and ignores the
 * viewport size; each axis matches a single direction value.
 */
package app.box.view;

import app.animation.LayoutState;

import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDirectionCheck implements InteractionHelper.Enabler {
	public boolean isVerticalScrollEnabled(JGOBox box) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		return box.getScrollDirection() == JGOBox.ScrollDirection.HORIZONTAL;
	}

	public boolean isHorizontalScrollEnabled(JGOBox box, LayoutState viewportSize) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		return box.getScrollDirection() == JGOBox.ScrollDirection.VERTICAL;
	}
}
