/*
 * An Enabler that reports vertical and horizontal scrolling as disabled for every box and layout
 * state.
 */
package app.box.view;

import app.animation.LayoutState;

import com.calreren.sdk.box.JGOBox;

final public class NoOpBoxListener implements InteractionHelper.Enabler {
    @Override
    public boolean isVerticalScrollEnabled(JGOBox box) {
        return false;
    }
    @Override
    public boolean isHorizontalScrollEnabled(JGOBox box, LayoutState state) {
        return false;
    }
}
