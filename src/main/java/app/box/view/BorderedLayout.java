/*
 * Wraps one child view in a FrameLayout that paints colored borders with rounded corners around
 * it. Each rebuild reads the box's current widths, radii, colors and opacity into a BorderValues
 * snapshot. It then sets matching padding so the child sits inside the border, and turns the
 * snapshot plus the current size into ClipPaths, which onDraw paints. The companion wraps a view
 * and enlarges the owner's layout params by the border widths. Updates are synchronized so that
 * applyBorderParams and rebuilds do not interleave.
 */
package app.box.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.animate.DisplayScale;
import app.box.attributes.BorderAttributes;
import app.box.attributes.RoundedCorners;
import app.observable.ColorParser;
import app.core.ui.dimens.TextBuilder;

import com.calreren.sdk.box.JGOBox;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a view and draws the box's borders around it. Layout params passed to
 * applyBorderParams affect this instead of the child view of this view, and are adjusted
 * for the height/width of the border.
 */
public final class BorderedLayout extends FrameLayout {
	/**
	 * Source of the border attributes and opacity, read again on every rebuild.
	 */
	public final JGOBox box;
	public final DisplayScale viewport;

	public BorderedLayout(Context context, JGOBox box, DisplayScale viewport) {
		super(context);

		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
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

		this.box = box;
		this.viewport = viewport;
		this.baseline = -1;
		// ViewGroups skip onDraw by default; without this the borders would never be painted.
		this.setWillNotDraw(false);
	}

	/**
	 * Once true, updateBorders returns at once, so padding, paths and baseline stay as last set.
	 */
	public boolean released;

	/**
	 * Builds one BorderValues snapshot and uses it for both the enlarged layout params and the
	 * border geometry, so the two agree even if the box changes in between. The params object is
	 * changed in place and then set on this layout.
	 */
	public final synchronized void applyBorderParams(
					ViewGroup.MarginLayoutParams ownerLParams
	) {
		if (ownerLParams == null) {
			Intrinsics.checkParameterIsNotNull(null, "ownerLParams");
			throw null;
		}
		BorderValues borderValues = new BorderValues(box, viewport);
		Companion.adjustLayoutParams(ownerLParams, borderValues);
		this.setLayoutParams(ownerLParams);
		this.updateBorders(borderValues);
	}

	/**
	 * @return the baseline of the first child of this view offset by the top border width, or -1
	 * if there are no children or the first child has no baseline (see [View.getBaseline])
	 */
	@Override
	public final int getBaseline() {
		// Returns the value cached by the last updateBorders, not a fresh read of the child.
		return this.baseline;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (canvas == null) {
			Intrinsics.checkParameterIsNotNull(null, "canvas");
			throw null;
		}

		//BORDER start
		ClipPaths clipPaths = this.clipPaths;
		// clipPaths is null until the first updateBorders, and in that case no border is drawn.
		if (clipPaths != null) {
			canvas.save();
			canvas.clipPath(clipPaths.outerClipPath);
			// Clipping to the outer rounded rect minus the inner one leaves only the ring between
			// them. The four side paths reach into the interior, so this clip limits them to the
			// border band and its rounded corners; they are painted before super.onDraw.
			canvas.clipPath(clipPaths.innerClipPath, Region.Op.DIFFERENCE);
			canvas.drawPath(clipPaths.leftBorderPath, clipPaths.leftBorderPaint);
			canvas.drawPath(clipPaths.topBorderPath, clipPaths.topBorderPaint);
			canvas.drawPath(clipPaths.rightBorderPath, clipPaths.rightBorderPaint);
			canvas.drawPath(clipPaths.bottomBorderPath, clipPaths.bottomBorderPaint);
			canvas.restore();
		}
		//BORDER end
		super.onDraw(canvas);
	}

	/**
	 * Border paths are built from the current width and height, so a size change rebuilds them.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		//BORDER start
		rebuildBorders();
		//BORDER end
	}

	/**
	 * A rebuild reads box.getOpacity() again into the border colors.
	 */
	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		rebuildBorders();
	}

	/**
	 * Baseline reported by getBaseline, -1 when unknown; refreshed on each updateBorders.
	 */
	public int baseline;

	public final synchronized void rebuildBorders() {
		this.updateBorders(new BorderValues(box, viewport));
	}

	public final synchronized void updateBorders(BorderValues borderValues) {
		//BORDER start
		if (released) {
			return;
		}

		// Padding equal to each border width insets the child so it is not drawn under the border.
		this.setPadding(
						borderValues.leftWidth,
						borderValues.topWidth,
						borderValues.rightWidth,
						borderValues.bottomWidth
		);

		// Uses the current size; before the first layout both values are 0, and onSizeChanged
		// rebuilds once a real size arrives.
		this.clipPaths = new ClipPaths(borderValues, this.getWidth(), this.getHeight());
		//BORDER end

		View child = this.getChildAt(0);
		// Only the first child counts. A child baseline of 20 with a top border of 4 gives 24,
		// while -1 is kept as is.
		baseline = (
						(child != null) ? child.getBaseline() : -1
		);
		if (baseline != -1) {
			baseline = baseline + borderValues.topWidth;
		}

		// postInvalidate schedules the redraw and, unlike invalidate, may be called from a thread
		// other than the UI thread.
		this.postInvalidate();
	}

	//BORDER start
	public ClipPaths clipPaths;

	/**
	 * Set of paths and paints for one border snapshot at one size; each update replaces it with a
	 * new instance.
	 */
	private static final class ClipPaths {

		public static final ClipPathFactory Companion;

		public final Path outerClipPath;
		public final Path innerClipPath;
		public final Path leftBorderPath;
		public final Paint leftBorderPaint;
		public final Path topBorderPath;
		public final Paint topBorderPaint;
		public final Path rightBorderPath;
		public final Paint rightBorderPaint;
		public final Path bottomBorderPath;
		public final Paint bottomBorderPaint;

		public ClipPaths(BorderValues borderValues, int width, int height) {
			if (borderValues == null) {
				Intrinsics.checkParameterIsNotNull(null, "borderValues");
				throw null;
			}

			// Path.addRoundRect takes x/y radius pairs for top-left, top-right, bottom-right and
			// bottom-left in that order; each pair repeats one value, so every corner is circular.
			float[] radii = new float[8];
			radii[0] = radii[1] = borderValues.topLeftRadius;
			radii[2] = radii[3] = borderValues.topRightRadius;
			radii[4] = radii[5] = borderValues.bottomRightRadius;
			radii[6] = radii[7] = borderValues.bottomLeftRadius;

			this.outerClipPath = Companion.createRoundRect(width, height, radii);

			// Inner edge of the border: the rect inset by each side's width with the same corner
			// radii, subtracted from the clip in onDraw.
			this.innerClipPath = Companion.createOuterPath(
							borderValues, width, height, radii);

			this.leftBorderPath = Companion.createLeftBorderPath(
							borderValues, width, height);
			this.leftBorderPaint = Companion.createPaint(borderValues.leftColor);

			this.topBorderPath = Companion.createTopBorderPath(
							borderValues, width, height);
			this.topBorderPaint = Companion.createPaint(borderValues.topColor);

			this.rightBorderPath = Companion.createRightBorderPath(
							borderValues, width, height);
			this.rightBorderPaint = Companion.createPaint(borderValues.rightColor);

			this.bottomBorderPath = Companion.createBottomBorderPath(
							borderValues, width, height);
			this.bottomBorderPaint = Companion.createPaint(borderValues.bottomColor);
		}

		/**
		 * Stateless builders for the clip and side paths, reached through the static Companion
		 * instance.
		 */
		public static final class ClipPathFactory {
			public final Path createRoundRect(int width, int height, float[] radii) {
				Path path = new Path();
				RectF outlineRect = new RectF(
								0.0f,
								0.0f,
								width,
								height
				);
				path.addRoundRect(outlineRect, radii, Path.Direction.CW);

				return path;
			}

			/**
			 * Each side is a quadrilateral from its two outer corners to points moved inward by
			 * that side's width plus the corner radius, so neighbouring sides meet on a shared
			 * diagonal. For width 100, height 50, all widths 2 and radii 0, the left path is
			 * (0,0), (2,2), (2,48), (0,50).
			 */
			public final Path createLeftBorderPath(BorderValues borderValues, int width, int height) {
				Path path = new Path();
				path.moveTo(0.0f, 0.0f);
				path.lineTo(
								borderValues.leftWidth + borderValues.topLeftRadius,
								borderValues.topWidth + borderValues.topLeftRadius
				);
				path.lineTo(
								borderValues.leftWidth + borderValues.bottomLeftRadius,
								height - borderValues.bottomWidth - borderValues.bottomLeftRadius
				);
				path.lineTo(0f, height);
				path.close();

				return path;
			}

			/**
			 * Mirror of the left path against the right edge; with the same sizes it runs (100,0),
			 * (98,2), (98,48), (100,50).
			 */
			public final Path createRightBorderPath(BorderValues borderValues, int width, int height) {
				Path path = new Path();
				path.moveTo(width, 0.0f);
				path.lineTo(
								width - borderValues.rightWidth - borderValues.topRightRadius,
								borderValues.topWidth + borderValues.topRightRadius
				);
				path.lineTo(
								width - borderValues.rightWidth - borderValues.bottomRightRadius,
								height - borderValues.bottomWidth - borderValues.bottomRightRadius
				);
				path.lineTo(width, height);
				path.close();

				return path;
			}

			/**
			 * Its first inner point is the left path's top inner point and its second is the right
			 * path's, so the top band closes against both.
			 */
			public final Path createTopBorderPath(BorderValues borderValues, int width, int height) {
				Path path = new Path();
				path.moveTo(0.0f, 0.0f);
				path.lineTo(
								borderValues.leftWidth + borderValues.topLeftRadius,
								borderValues.topWidth + borderValues.topLeftRadius
				);
				path.lineTo(
								width - borderValues.rightWidth - borderValues.topRightRadius,
								borderValues.topWidth + borderValues.topRightRadius
				);
				path.lineTo(width, 0.0f);
				path.close();

				return path;
			}

			/**
			 * Shares its inner points with the right and left paths, which closes the ring at the
			 * bottom.
			 */
			public final Path createBottomBorderPath(BorderValues borderValues, int width, int height) {
				Path path = new Path();
				path.moveTo(width, height);
				path.lineTo(
								width - borderValues.rightWidth - borderValues.bottomRightRadius,
								height - borderValues.bottomWidth - borderValues.bottomRightRadius
				);
				path.lineTo(
								borderValues.leftWidth + borderValues.bottomLeftRadius,
								height - borderValues.bottomWidth - borderValues.bottomLeftRadius
				);
				path.lineTo(0f, height);
				path.close();

				return path;
			}

			public final Path createOuterPath(BorderValues borderValues, int width, int height,
							float[] radii) {
				Path path = new Path();
				path.addRoundRect(
								new RectF(
												borderValues.leftWidth,
												borderValues.topWidth,
												width - borderValues.rightWidth,
												height - borderValues.bottomWidth
								),
								radii, Path.Direction.CW
				);

				return path;
			}

			/**
			 * One solid fill paint per side, used for all four sides; with anti-aliasing off, the
			 * diagonal joins between sides get no blended edge pixels.
			 */
			public final Paint createPaint(int leftColor) {
				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(leftColor);
				paint.setAntiAlias(false);

				return paint;
			}

			private ClipPathFactory() {
			}

			public ClipPathFactory(DefaultConstructorMarker $constructor_marker) {
				this();
			}
		}

		static {
			Companion = new ClipPathFactory((DefaultConstructorMarker) null);
		}
	}

	/**
	 * Snapshot of the box's border widths, corner radii and side colors, converted to pixels and
	 * color ints for one viewport.
	 */
	private static final class BorderValues {

		public final int leftWidth;
		public final int topWidth;
		public final int rightWidth;
		public final int bottomWidth;
		public final int topLeftRadius;
		public final int topRightRadius;
		public final int bottomRightRadius;
		public final int bottomLeftRadius;
		public final int leftColor;
		public final int topColor;
		public final int rightColor;
		public final int bottomColor;

		public BorderValues(JGOBox box, DisplayScale viewport) {
			if (box == null) {
				Intrinsics.checkParameterIsNotNull(null, "box");
				throw null;
			}

			if (viewport == null) {
				Intrinsics.checkParameterIsNotNull(null, "viewport");
				throw null;
			}

			// Borders and rounded corners come from the box fields; if either is null, Intrinsics
			// throws before any conversion.
			BorderAttributes borders = box.borders;
			RoundedCorners roundedCorners = box.roundedCorners;

			double opacity = box.getOpacity();

			if (borders == null) {
				Intrinsics.checkParameterIsNotNull(null, "borders");
				throw null;
			}

			if (roundedCorners == null) {
				Intrinsics.checkParameterIsNotNull(null, "roundedCorners");
				throw null;
			}

			// Widths and radii are converted to whole pixels through TextBuilder.toPix with the
			// given viewport.
			this.leftWidth = TextBuilder.toPix(borders.left, viewport);
			this.topWidth = TextBuilder.toPix(borders.top, viewport);
			this.rightWidth = TextBuilder.toPix(borders.right, viewport);
			this.bottomWidth = TextBuilder.toPix(borders.bottom, viewport);
			this.topLeftRadius = TextBuilder.toPix(roundedCorners.topLeft, viewport);
			this.topRightRadius = TextBuilder.toPix(roundedCorners.topRight, viewport);
			this.bottomRightRadius = TextBuilder.toPix(roundedCorners.bottomRight, viewport);
			this.bottomLeftRadius = TextBuilder.toPix(roundedCorners.bottomLeft, viewport);
			// A null color value becomes a null string through Objects.toString, and each parsed
			// color is combined with the box opacity read above.
			this.leftColor = ColorParser.parseColorWithAlpha(
							Objects.toString(borders.colorLeft.getValue(), null), 0, opacity);
			this.topColor = ColorParser.parseColorWithAlpha(
							Objects.toString(borders.colorTop.getValue(), null), 0, opacity);
			this.rightColor = ColorParser.parseColorWithAlpha(
							Objects.toString(borders.colorRight.getValue(), null), 0, opacity);
			this.bottomColor = ColorParser.parseColorWithAlpha(
							Objects.toString(borders.colorBottom.getValue(), null), 0, opacity);
		}
	}

	//BORDER end
	public static final class BorderedLayoutCompanion {

		/**
		 * Creates a BorderedLayout in the view's context with that view as its only child, filling
		 * it on both axes, so getChildAt(0) in updateBorders is this view.
		 */
		public final BorderedLayout wrapView(View view, JGOBox box, DisplayScale viewport) {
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

			Context context = view.getContext();
			Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
			BorderedLayout result = new BorderedLayout(context, box, viewport);

			result.addView(
							view, new FrameLayout.LayoutParams(
											-1,
											-1
							)
			);

			return result;
		}

		/**
		 * Enlarges the owner's params so the border fits outside the content: fixed sizes gain
		 * both side widths, and each margin shrinks by its side's width. With width 100, left 2,
		 * right 3 and left margin 10, the result is width 105 and left margin 8. MATCH_PARENT and
		 * WRAP_CONTENT are negative and keep their value.
		 */
		public final ViewGroup.MarginLayoutParams adjustLayoutParams(ViewGroup.MarginLayoutParams params,
						BorderValues borderValues) {
			if (params.width >= 0) {
				params.width += borderValues.leftWidth + borderValues.rightWidth;
			}

			if (params.height >= 0) {
				params.height += borderValues.topWidth + borderValues.bottomWidth;
			}

			params.leftMargin -= borderValues.leftWidth;
			params.topMargin -= borderValues.topWidth;
			params.rightMargin -= borderValues.rightWidth;
			params.bottomMargin -= borderValues.bottomWidth;
			return params;
		}

		private BorderedLayoutCompanion() {
		}

		public BorderedLayoutCompanion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Shared stateless instance through which wrapView and adjustLayoutParams are called.
	 */
	public static final BorderedLayoutCompanion Companion = new BorderedLayoutCompanion(null);
}
