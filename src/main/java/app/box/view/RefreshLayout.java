/*
 * A pull-to-refresh container that acts as its own refresh listener and its own scroll-up check. A
 * pull may start only when no descendant ScrollView can still scroll up. When a refresh fires, the
 * pull is handed to the box actions of the helper's box's pull child.
 */
package app.box.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.LayoutState;
import app.observable.Logger;

import com.calreren.sdk.box.JGOBox;

public final class RefreshLayout extends SwipeRefreshLayout implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {

    public RefreshLayout(Context context, InteractionHelper<?> helper, String[] colorCodes) {
        super(context);

        this.helper = helper;
        setOnRefreshListener(this);
        // colorCodes needs at least four entries. Color.parseColor throws on any malformed code,
        // which fails construction.
        setColorSchemeColors(Color.parseColor(colorCodes[0]),
                Color.parseColor(colorCodes[1]),
                Color.parseColor(colorCodes[2]),
                Color.parseColor(colorCodes[3]));
    }

    public final InteractionHelper<?> helper;

    /**
     * Checks whether any ScrollView nested in a view group can still scroll up.
     */
    public static final class ScrollChildFinder {
        /**
         * Depth-first search that returns true at the first ScrollView that can still scroll up,
         * meaning canScrollVertically(-1).
         */
        final public boolean hasScrollableChild(ViewGroup vg) {
            if (vg.getChildCount() > 0) {
                int count = vg.getChildCount();

                for (int i = 0; i < count; ++i) {
                    View v = vg.getChildAt(i);
                    // A ScrollView already at its top is still searched below, because it is also
                    // a ViewGroup.
                    if (v instanceof ScrollView && v.canScrollVertically(-1)) return true;
                    if (v instanceof ViewGroup &&
                            this.hasScrollableChild((ViewGroup) v)) return true;
                }
            }
            return false;
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // SwipeRefreshLayout starts the pull gesture only when this returns false.
        return Companion.hasScrollableChild(this);
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        // The child argument is ignored; the answer always comes from searching this whole layout.
        return canChildScrollUp();
    }

    @Override
    public void onRefresh() {
        Logger.Diagnostics.onRefresh();
        LayoutState state = null;
        JGOBox box = helper.getBox();

        // findPullChild may return null, and so may a missing box; both leave the spinner running.
        state = box != null ? box.findPullChild() : null;
        // The refresh spinner is stopped and the pull is forwarded only when a visible pull child
        // exists; otherwise the spinner keeps showing.
        if (state != null && state.getVisible()) {
            setRefreshing(false);
            state.parameters.sceneInstance.context.boxActions.handlePull(state);
        }
    }

    /**
     * Holds no state, so one shared finder serves every instance.
     */
    public static final ScrollChildFinder Companion = new ScrollChildFinder();
    public static final String TAG = RefreshLayout.class.getSimpleName();
}
