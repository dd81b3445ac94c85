/*
 * Scroll enabler that keeps the vertical answer of InteractionHelper.disabledEnabler and widens
 * the horizontal one to boxes whose scroll direction is AUTO.
 */
package app.box.view;

import app.animation.LayoutState;

import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollCheck implements InteractionHelper.Enabler {
	public boolean isVerticalScrollEnabled(JGOBox box) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		return InteractionHelper.disabledEnabler.isVerticalScrollEnabled(box);
	}

	public boolean isHorizontalScrollEnabled(JGOBox box, LayoutState viewportSize) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		// True if the default enabler already allows it for this viewport size, or unconditionally
		// for an AUTO box.
		boolean enabled = InteractionHelper.disabledEnabler.isHorizontalScrollEnabled(box, viewportSize)
						|| box.getScrollDirection() == JGOBox.ScrollDirection.AUTO;

		return enabled;
	}
}
