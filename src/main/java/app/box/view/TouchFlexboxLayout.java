/*
 * A FlexboxLayout that lets a SwipeTouchHandler see touches first and falls back to normal layout
 * handling when the handler declines them.
 */
package app.box.view;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.flexbox.FlexboxLayout;

public final class TouchFlexboxLayout extends FlexboxLayout {

    public final SwipeTouchHandler touchHandler;

    public TouchFlexboxLayout(Context context) {
        super(context, null, 0);
        this.touchHandler = new SwipeTouchHandler(this);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When the handler claims the event, the layout takes it from its children and skips the
        // default check.
        return this.touchHandler.interceptTouch(motionEvent) || super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.touchHandler.onTouch(motionEvent) || super.onTouchEvent(motionEvent);
    }
}
