package app.box.view;

import android.content.Context;
import android.view.ViewGroup;

import app.animate.BoxLayoutUtils;
import app.animate.DisplayScale;
import app.animation.FlexBox;
import app.observable.NumberUtils;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import kotlin.Unit;

/**
 * Lays out the children of a [FlexBox] as a flex row or column.
 */
public final class FlexBoxFactory implements BoxViewFactory3<FlexBox, TouchFlexboxLayout>,
				MarginParamsProvider {
	public static final FlexBoxFactory INSTANCE = new FlexBoxFactory();

	private final AttributeApplierSet<FlexBox, TouchFlexboxLayout> changeTracker =
					new AttributeApplierSet<>(registrar -> {
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FLEXBOX_DIRECTION}, binding -> {
							binding.view.setFlexDirection(parseDirection(binding.box.directionAttr));
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FLEXBOX_JUSTIFY_CONTENT}, binding -> {
							binding.view.setJustifyContent(
											parseJustifyContent(binding.box.justifyContentAttr));
							return Unit.INSTANCE;
						});
						registrar.registerApplier(new JGONodeAttributeKey[]{
										JGONodeAttributeKey.FLEXBOX_ALIGN_ITEMS}, binding -> {
							binding.view.setAlignItems(parseAlignItems(binding.box.alignItemsAttr));
							return Unit.INSTANCE;
						});
						return Unit.INSTANCE;
					});

	private FlexBoxFactory() {
	}

	@Override
	public TouchFlexboxLayout createView(Context context) {
		return new TouchFlexboxLayout(context);
	}

	@Override
	public AttributeApplierSet<FlexBox, TouchFlexboxLayout> getChangeTracker() {
		return changeTracker;
	}

	@Override
	public InteractionHelper.Enabler getScrollPredicate() {
		return InteractionHelper.defaultEnabler;
	}

	/**
	 * Children are sized like replicator children; grow and align-self come from the child's
	 * flex state.
	 */
	@Override
	public ViewGroup.MarginLayoutParams createLayoutParams(JGOBox box, DisplayScale viewport) {
		FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
						BoxLayoutUtils.resolveLayoutSize(box.sizeConstraints.width, viewport),
						BoxLayoutUtils.resolveLayoutSize(box.sizeConstraints.height, viewport));
		if (box.getChildFactory() instanceof FlexBox.FlexChild) {
			FlexBox.FlexChild flexChild = (FlexBox.FlexChild) box.getChildFactory();
			Object grow = flexChild.growAttr.getValue();
			if (grow != null) {
				params.setFlexGrow((float) NumberUtils.toDouble(grow));
			}
			params.setAlignSelf(parseAlignSelf(flexChild.alignSelfAttr));
		}
		BoxLayoutUtils.applyMargins(params, box, viewport);
		return params;
	}

	private static String stringOf(JGONodeAttribute attribute) {
		Object value = attribute.getValue();
		return value != null ? value.toString() : "";
	}

	static int parseDirection(JGONodeAttribute attribute) {
		switch (stringOf(attribute)) {
			case "column":
				return FlexDirection.COLUMN;
			case "row-reverse":
				return FlexDirection.ROW_REVERSE;
			case "column-reverse":
				return FlexDirection.COLUMN_REVERSE;
			default:
				return FlexDirection.ROW;
		}
	}

	static int parseJustifyContent(JGONodeAttribute attribute) {
		switch (stringOf(attribute)) {
			case "flex-end":
				return JustifyContent.FLEX_END;
			case "center":
				return JustifyContent.CENTER;
			case "space-between":
				return JustifyContent.SPACE_BETWEEN;
			case "space-around":
				return JustifyContent.SPACE_AROUND;
			case "space-evenly":
				return JustifyContent.SPACE_EVENLY;
			default:
				return JustifyContent.FLEX_START;
		}
	}

	static int parseAlignItems(JGONodeAttribute attribute) {
		switch (stringOf(attribute)) {
			case "flex-start":
				return AlignItems.FLEX_START;
			case "flex-end":
				return AlignItems.FLEX_END;
			case "center":
				return AlignItems.CENTER;
			case "baseline":
				return AlignItems.BASELINE;
			default:
				return AlignItems.STRETCH;
		}
	}

	static int parseAlignSelf(JGONodeAttribute attribute) {
		switch (stringOf(attribute)) {
			case "flex-start":
				return AlignSelf.FLEX_START;
			case "flex-end":
				return AlignSelf.FLEX_END;
			case "center":
				return AlignSelf.CENTER;
			case "baseline":
				return AlignSelf.BASELINE;
			case "stretch":
				return AlignSelf.STRETCH;
			default:
				return AlignSelf.AUTO;
		}
	}
}
