/*
 * Walks every ancestor up to the first non-ViewGroup parent and does not stop at the first match.
 * Each matching ancestor gets requestDisallowInterceptTouchEvent(true).
 */
package app.box.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.calreren.sdk.box.JGOBox;

/**
 * On down, move and scroll events, asks the ancestors of a view not to intercept touch events:
 * ScrollViews for vertical scrolling, HorizontalScrollViews and boxes with a swipe box for
 * horizontal scrolling.
 */
public final class ScrollTouchHelper {
    static public final void disallowParentIntercept(View view, MotionEvent event, boolean scrollHorizontal) {
        int action = event.getAction();
        // Up, cancel and other actions are left alone.
        if (action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_MOVE ||
                action == MotionEvent.ACTION_SCROLL) {
            ViewGroup vg = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;

            while (vg != null) {
                // In vertical mode only ScrollViews match. In horizontal mode ScrollViews are
                // skipped, and HorizontalScrollViews or groups whose bound box has a swipe box
                // match.
                if (scrollHorizontal || !(vg instanceof ScrollView)) {
                    if (scrollHorizontal) {
                        if (vg instanceof HorizontalScrollView) {
                            vg.requestDisallowInterceptTouchEvent(true);
                        } else {
                            JGOBox box = BoxBinding.getBox(vg);
                            if (box != null && (box.getSwipeBox() != null)) {
                                vg.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else {
                    vg.requestDisallowInterceptTouchEvent(true);
                }

                //noinspection ConstantConditions
                vg = vg.getParent() instanceof ViewGroup ? (ViewGroup) vg.getParent() : null;
            }
        }
    }
}
