package app.box.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.animate.DisplayScale;
import app.box.attributes.BorderAttributes;
import app.observable.NumberUtils;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOGradientBox;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper builder to simplify the process of building views for a given box.
 */
public final class BoxViewHolder<BoxT extends JGOBox, ViewT extends View> {
	/**
	 * The view created for the box, before any wrapping.
	 */
	public final ViewT innerView;

	public final ViewT getInnerView() {
		return innerView;
	}

	/*
	 * Frame layout used when the box is press enabled: the inner view itself if it is one,
	 * otherwise a wrapper around it. Null when the box is not press enabled.
	 */
	public final FrameLayout wrapperLayout;

	public final FrameLayout getWrapperLayout() {
		return wrapperLayout;
	}

	/*
	 * Wrapper that draws the box's borders, or null when the box has none.
	 */
	public final BorderedLayout borders;

	public final BorderedLayout getBorders() {
		return borders;
	}

	/**
	 * The outermost view, which is added to the parent.
	 */
	public final View view;

	public final AttributeApplierSet<BoxT, ViewT> applierSet;

	public final AttributeApplierSet<BoxT, ViewT> getApplierSet() {
		return applierSet;
	}

	public final BorderHolder borderHolder;

	public final void addTo(ViewGroup parentView, int index) {
		if (parentView == null) {
			Intrinsics.checkParameterIsNotNull(null, "parentView");
			throw null;
		}

		int childIndex;

		// Indices from 0 to childCount-1 insert at that position. A negative or out-of-range index
		// becomes -1, which appends at the end.
		if (index >= 0) {
			childIndex = parentView.getChildCount();
			if (index < childIndex)
				childIndex = index;
			else {
				childIndex = -1;
			}
		} else {
			childIndex = -1;
		}

		parentView.addView(this.view, childIndex);
	}

	public final BoxBinding<BoxT, ViewT> bind(BoxT box) {
		if (box == null) {
			Intrinsics.checkParameterIsNotNull(null, "box");
			throw null;
		}

		return new BoxBinding<>(box, this);
	}

	public BoxViewHolder(BoxT templateBox, ViewT innerView, View viewToAddToParent,
					DisplayScale viewport, ViewGroup container,
					AttributeApplierSet<BoxT, ViewT> applierSet) {
		if (templateBox == null) {
			Intrinsics.checkParameterIsNotNull(null, "templateBox");
			throw null;
		}

		if (innerView == null) {
			Intrinsics.checkParameterIsNotNull(null, "innerView");
			throw null;
		}

		if (viewToAddToParent == null) {
			Intrinsics.checkParameterIsNotNull(null, "viewToAddToParent");
			throw null;
		}

		if (viewport == null) {
			Intrinsics.checkParameterIsNotNull(null, "viewport");
			throw null;
		}

		this.innerView = innerView;
		this.viewport = viewport;
		this.container = container;
		this.applierSet = applierSet;
		FrameLayout wrap;

		// Press handling needs a FrameLayout. The inner view is used if it already is one;
		// otherwise the view is wrapped in a new one.
		if (templateBox.isPressEnabled()) {
			if (this.innerView instanceof FrameLayout) {
				wrap = (FrameLayout) this.innerView;
			} else {
				Context context = viewToAddToParent.getContext();
				FrameLayout wrapper = new FrameLayout(context);
				wrapper.addView(
								viewToAddToParent, new FrameLayout.LayoutParams(
												-1,
												-1
								)
				);

				// From here on, the wrapper is what the border step wraps and what the parent
				// receives.
				viewToAddToParent = wrapper;
				wrap = wrapper;
			}
		} else {
			wrap = null;
		}

		this.wrapperLayout = wrap;

		//BORDER start
		boolean asFrame;

		if (!(templateBox.noBorders)) {
			BorderAttributes attrs = templateBox.borders;

			// No border wrapper is needed when all widths are constant and not positive
			int hasBorder;
			// Borders are skipped only when all four widths are constant and at most 0. Any
			// animated width always gets a wrapper.
			hasBorder = attrs.left.isProviderMissing() && attrs.top.isProviderMissing() && attrs.right.isProviderMissing()
							&& attrs.bottom.isProviderMissing() && NumberUtils.toDouble(
											attrs.left.getValue()) <= 0 &&
							NumberUtils
											.toDouble(attrs.top.getValue()) <= 0 &&
							NumberUtils.toDouble(attrs.right.getValue())
											<= 0 &&
							NumberUtils
											.toDouble(attrs.bottom.getValue()) <= 0 ? 0 : 1;

			asFrame = hasBorder != 0;
		} else {
			asFrame = false;
		}

		View outerView;

		if (asFrame) {
			BorderedLayout viewBorders;
			viewBorders = BorderedLayout.Companion.wrapView(viewToAddToParent, templateBox,
							this.viewport);
			this.borders = viewBorders;
			outerView = viewBorders;
		} else {
			this.borders = null;
			outerView = viewToAddToParent;
		}

		this.view = outerView;
		//BORDER end
		BorderHolder bh;

		// Gradient boxes get no BorderHolder.
		if (!(templateBox instanceof JGOGradientBox)) {
			View targetView;

			if (this.borders == null) {
				targetView = this.view;
			} else {
				BorderedLayout bs = this.borders;
				// Index 0 is the view that wrapView added.
				targetView = bs.getChildAt(0);
			}

			Intrinsics.checkExpressionValueIsNotNull(targetView, "if (mViewBorders == null\u2026ViewBorders.getChildAt(0)");
			bh = new BorderHolder(targetView, templateBox, this.viewport);
		} else {
			bh = null;
		}

		this.borderHolder = bh;
	}

	public final DisplayScale viewport;

	public final DisplayScale getDisplayScale() {
		return viewport;
	}

	public final ViewGroup container;
}
