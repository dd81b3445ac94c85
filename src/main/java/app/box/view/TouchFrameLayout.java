/*
 * A FrameLayout that gives a SwipeTouchHandler the first look at each touch and falls back to
 * normal handling when the handler declines it.
 */
package app.box.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchFrameLayout extends FrameLayout {

    public final SwipeTouchHandler touchHandler;

    public TouchFrameLayout(Context context) {
        super(context);
        this.touchHandler = new SwipeTouchHandler(this);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.touchHandler.interceptTouch(motionEvent) || super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The default handling runs only when the handler returns false.
        return this.touchHandler.onTouch(motionEvent) || super.onTouchEvent(motionEvent);
    }
}
