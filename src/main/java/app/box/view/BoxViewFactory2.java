/*
 * Lets a box type produce a single leaf view. Implementers supply createView and the attribute
 * applier set, and the default createBinding creates the view, wraps it in a BoxViewHolder, adds
 * it to the parent and binds the box.
 */
package app.box.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

public interface BoxViewFactory2<BoxT extends JGOBox, ViewT extends View> extends BoxFactory<BoxT> {
    ViewT createView(Context context, DisplayScale viewport);

    AttributeApplierSet<BoxT, ViewT> getViewDescriptor();

    /**
     * Creates the leaf view, adds it to [parent] at [index] and binds it to [box].
     */
    @Override
    default BoxBinding<?, ?> createBinding(BoxT box, ViewGroup parent, int index,
                    DisplayScale viewport) {
        // The view is built from the parent's context, so it shares that parent's theme and
        // resources.
        ViewT view = createView(parent.getContext(), viewport);
        BoxViewHolder<BoxT, ViewT> holder = new BoxViewHolder<>(box, view, view, viewport, null,
                        getViewDescriptor());
        // The holder is inserted at index in the parent before bind runs. The binding returned by
        // bind is the method's result.
        holder.addTo(parent, index);
        return holder.bind(box);
    }
}
