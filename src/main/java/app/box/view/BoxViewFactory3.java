package app.box.view;

import android.content.Context;
import android.view.ViewGroup;

import app.animate.BoxLayoutUtils;
import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

/**
 * @param <BoxT> the type of [JGOBox] for this view
 * @param <ViewT> the type of [ViewGroup] you want to create
 */
public interface BoxViewFactory3<BoxT extends JGOBox, ViewT extends ViewGroup> extends
				BoxFactory<BoxT> {
	/**
	 * Create a new instance of your view.
	 */
	ViewT createView(Context context);

	/**
	 * The [AttributeApplierSet] to use to register listeners on attribute changes.
	 */
	AttributeApplierSet<BoxT, ViewT> getChangeTracker();

	/**
	 * the [InteractionHelper.Enabler] for this view.
	 */
	InteractionHelper.Enabler getScrollPredicate();

	/**
	 * Creates the container, wraps it in the scroll containers it needs, adds it to [parent] at
	 * [index], binds it to [box] and builds the children's views.
	 */
	@Override
	default BoxBinding<?, ?> createBinding(BoxT box, ViewGroup parent, int index,
					DisplayScale viewport) {
		ViewT viewGroup = createView(parent.getContext());
		InteractionHelper<ViewT> helper = new InteractionHelper<>(viewGroup, box, getScrollPredicate());
		BoxViewHolder<BoxT, ViewT> holder = new BoxViewHolder<>(box, viewGroup,
						helper.getScrollTarget(), viewport, viewGroup, getChangeTracker());
		holder.addTo(parent, index);
		BoxBinding<BoxT, ViewT> binding = holder.bind(box);
		BoxLayoutUtils.attachChildrenAndTimers(box, viewGroup, viewport);
		return binding;
	}
}
