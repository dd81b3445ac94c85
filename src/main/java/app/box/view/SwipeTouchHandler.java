/*
 * Detects a horizontal swipe over the view group's box and reports it as a left or right swipe to
 * that box's swipe box. One gesture at a time is tracked in initialTouch and isSwiping, which
 * interceptTouch and onTouch share and update the same way. A down event records the start point,
 * a move marks swiping once horizontal travel dominates and exceeds 10 px, and an up or cancel
 * fires the action and resets both fields. When the box has no swipe box, nothing is tracked and
 * both methods return false.
 */
package app.box.view;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.animation.SwipeBox;

import com.calreren.sdk.box.JGOBox;

/**
 * Observes touch and alerts on swipe events to a swipe box.
 */
public final class SwipeTouchHandler {
    public static final TouchHandlerCompanion Companion = new TouchHandlerCompanion();

    public final ViewGroup viewGroup;

    public Pair<Float, Float> initialTouch;
    public boolean isSwiping;

    public SwipeTouchHandler(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * Do watch touch event to see if a swipe event was detected.
     */
    public final boolean interceptTouch(MotionEvent ev) {
        SwipeBox swipeBox = getSwipeBox();
        boolean isSwipeWaiting = swipeBox != null;
        if (swipeBox != null) {
            // Masking with 255 strips the pointer index, leaving 0 for down, 1 for up, 2 for move
            // and 3 for cancel, as in MotionEvent.
            switch (ev.getAction() & 255) {
                case 0:
                    startTouch(ev, swipeBox);
                    // startTouch has just cleared isSwiping, so a down event is never intercepted.
                    isSwipeWaiting = isSwiping;
                    break;
                case 1:
                case 3:
                    endTouch(ev, swipeBox);
                    isSwipeWaiting = false;
                    break;
                case 2:
                    trackMove(ev);
                    isSwipeWaiting = isSwiping;
                    break;
                default:
                    // Other actions, such as pointer down or up, keep whatever swiping state is
                    // current.
                    isSwipeWaiting = isSwiping;
            }
        }
        return isSwipeWaiting;
    }

    /**
     * Do consume pre-tracking swiping touch events.
     */
    public final boolean onTouch(MotionEvent ev) {
        SwipeBox swipeBox = getSwipeBox();
        boolean isSwipeWaiting = swipeBox != null;
        if (swipeBox != null) {
            switch (ev.getAction() & 255) {
                case 0:
                    startTouch(ev, swipeBox);
                    break;
                case 1:
                case 3:
                    endTouch(ev, swipeBox);
                    break;
                case 2:
                    trackMove(ev);
            }
        }
        // Returns true whenever a swipe box exists, so every event of the gesture is consumed.
        return isSwipeWaiting;
    }

    public final void trackMove(MotionEvent ev) {
        // Once isSwiping is set it stays set until the gesture ends.
        if (this.initialTouch != null && !this.isSwiping) {
            float x = ev.getX();
            Pair<Float, Float> touch = this.initialTouch;
            float dx = x - touch.first;
            float y = ev.getY();
            touch = this.initialTouch;
            float dy = y - touch.second;
            // For example, dx 15 and dy 5 start a swipe. dx 8 is too short, and dx 15 with dy 20
            // is mostly vertical.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > (float)10) {
                this.isSwiping = true;
            }
        }

    }

    public final void startTouch(MotionEvent ev, SwipeBox swipeBox) {
        // An invisible swipe box leaves initialTouch null, so later moves and the end do nothing.
        this.initialTouch = swipeBox.getVisible() ? Pair.create(ev.getX(), ev.getY()) : null;
        this.isSwiping = false;
    }

    public final void endTouch(MotionEvent ev, SwipeBox swipeBox) {
        // The distance is checked again at the final position. A finger moved 30 px right and then
        // back to 5 px fires no action.
        if (this.initialTouch != null && this.isSwiping) {
            float x = ev.getX();
            Pair<Float, Float> touch = this.initialTouch;
            float dx = x - touch.first;
            float y = ev.getY();
            touch = this.initialTouch;
            float dy = y - touch.second;
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > (float)10) {
                // dx is never 0 here because it exceeds 10 in magnitude, so each swipe is left or
                // right.
                boolean swipedLeft = (dx < (float)0);
                if (swipedLeft) {
                    swipeBox.parameters.sceneInstance.context.boxActions.handleSwipeLeft(swipeBox);
                } else {
                    swipeBox.parameters.sceneInstance.context.boxActions.handleSwipeRight(swipeBox);
                }
            }
        }

        // The fields are reset even when no action fired, ready for the next down.
        this.initialTouch = null;
        this.isSwiping = false;
    }

    public final SwipeBox getSwipeBox() {
        // The box is looked up from the view group on every call, so a swipe box added or removed
        // mid-gesture changes the behavior.
        JGOBox box = BoxBinding.getBox(this.viewGroup);
        return box != null ? box.getSwipeBox() : null;
    }

    public static final class TouchHandlerCompanion {
        private TouchHandlerCompanion() {
        }
    }
}
