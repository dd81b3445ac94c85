package app.box.view;

import android.content.Context;
import android.view.View;

import app.animate.DisplayScale;

import com.calreren.sdk.box.JGOBox;

public interface BoxViewFactory2<BoxT extends JGOBox, ViewT extends View> extends BoxFactory<BoxT> {
    /**
     * Creates the bare view; attributes are applied later through the descriptor.
     */
    ViewT createView(Context context, DisplayScale viewport);

    AttributeApplierSet<BoxT, ViewT> getViewDescriptor();
}
