/*
 * Vertical ScrollView tied to an InteractionHelper. While it can scroll, it keeps ancestors from
 * taking the touch stream. Every scroll change is written to the helper box's scrollY attribute
 * and recorded in the scene's scroll position repository.
 */
package app.box.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll view that keeps touches from its parents while it can scroll and reports its vertical
 * scroll position to the box of the given helper.
 */
public final class TouchScrollView extends ScrollView {
	public final InteractionHelper<?> helper;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev == null) {
			Intrinsics.checkParameterIsNotNull(null, "ev");
			throw null;
		}

		// Both directions are checked, so a view scrolled to the top or bottom still claims the
		// gesture, while content that fits entirely leaves parents free to intercept.
		if (this.canScrollVertically(1) || this.canScrollVertically(-1)) {
			ScrollTouchHelper.disallowParentIntercept(this, ev, false);
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		JGOBox box = helper.getBox();
		if (box != null) {
			// The new top offset in pixels is stored as a double; a helper without a box skips
			// recording but still calls super.
			box.scrollYAttr.updateValue(Double.valueOf(t), true);

			box.parameters.sceneInstance.context.scrollPositionRepository.recordScroll(box);
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public TouchScrollView(Context context, InteractionHelper<?> helper) {
		super(context);

		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}

		if (helper == null) {
			Intrinsics.checkParameterIsNotNull(null, "helper");
			throw null;
		}

		this.helper = helper;
		// Content shorter than the viewport is stretched to fill it.
		this.setFillViewport(true);
	}
}
