/*
 * Keeps a ripple in line with a BoxBinding. On reset the ripple takes the binding's color; on
 * refresh the accompanying ShapeDrawable takes the binding's current shape.
 */
package app.box.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;

public final class RippleColorUpdater implements BoxBinding.StateCallback {
    public final RippleDrawable ripple;
    public final BoxBinding helper;
    public final ShapeDrawable shapeDrawable;

    public RippleColorUpdater(RippleDrawable rippleDrawable, BoxBinding boxBinding, ShapeDrawable shapeDrawable2) {
        this.ripple = rippleDrawable;
        this.helper = boxBinding;
        this.shapeDrawable = shapeDrawable2;
    }

    @Override
    public void onReset() {
        // A single-color list applies the same color to every state, pressed included.
        this.ripple.setColor(ColorStateList.valueOf(BoxBinding.getColor(this.helper)));
    }

    @Override
    public void onRefresh() {
        this.shapeDrawable.setShape(BoxBinding.getShape(this.helper));
    }
}
