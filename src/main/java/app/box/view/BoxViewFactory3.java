package app.box.view;

import android.content.Context;
import android.view.ViewGroup;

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
	 * the [InteractionHelper.ScrollEnabler] for this view.
	 */
	InteractionHelper.ScrollEnabler getScrollPredicate();
}
