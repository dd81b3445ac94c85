/*
 * Keeps an overlay ShapeDrawable in line with a BoxBinding through its state callbacks. A reset
 * recolors the drawable's paint, and a refresh swaps in the binding's current shape.
 */
package app.box.view;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayShapeUpdater implements BoxBinding.StateCallback {
    public final BoxBinding helper;
    public final ShapeDrawable overlayDrawable;

    public OverlayShapeUpdater(BoxBinding boxBinding, ShapeDrawable shapeDrawable) {
        this.helper = boxBinding;
        this.overlayDrawable = shapeDrawable;
    }

    @Override
    public void onReset() {
        Paint paint = this.overlayDrawable.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "overlayDrawable.paint");
        paint.setColor(BoxBinding.getColor(this.helper));
        // Changing the paint's color alone does not redraw the drawable, so it is invalidated
        // explicitly.
        this.overlayDrawable.invalidateSelf();
    }

    @Override
    public void onRefresh() {
        this.overlayDrawable.setShape(BoxBinding.getShape(this.helper));
    }
}
