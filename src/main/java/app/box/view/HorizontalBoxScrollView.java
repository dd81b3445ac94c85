/*
 * A horizontal scroll view that keeps touch gestures away from its parents while it can scroll
 * either way. It copies each new horizontal offset into the box supplied by the helper and records
 * that box in the scene's scroll position repository.
 */
package app.box.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calreren.sdk.box.JGOBox;

public final class HorizontalBoxScrollView extends HorizontalScrollView {
    public final InteractionHelper<?> helper;

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The argument 1 checks room to the right and -1 to the left; content no wider than the
        // view gives false for both.
        boolean scrollable = canScrollHorizontally(1) || canScrollHorizontally(-1);
        if (scrollable) {
            // Keep the gesture for this view while it can scroll
            ScrollTouchHelper.disallowParentIntercept(this, ev, true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(final int x, final int y, final int oldX, final int oldY) {
        final JGOBox box;
        // With no box, the scroll is simply passed on without recording anything.
        if ((box = this.helper.getBox()) != null) {
            box.scrollXAttr.updateValue(Double.valueOf(x), true);
            box.parameters.sceneInstance.context.scrollPositionRepository.recordScroll(box);
        }
        super.onScrollChanged(x, y, oldX, oldY);
    }

    public HorizontalBoxScrollView(final Context context, final InteractionHelper<?> helper) {
        super(context);
        this.helper = helper;
        this.setFillViewport(true);
    }
}
