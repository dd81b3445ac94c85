/*
 * Wraps a box's ViewGroup in scroll and pull-to-refresh containers chosen by an Enabler, and tears
 * view trees down again. The constructor asks the enabler which scrolling applies and builds
 * HorizontalBoxScrollView, TouchScrollView and RefreshLayout wrappers as needed. It nests the view
 * group inside them and restores saved scroll offsets. It tags the view group and every wrapper
 * with this helper, so getHelper can find the helper from any of them. The companion's detachAll
 * collects boxes, unbinds child views, and disposes the boxes and their root scenes.
 */
package app.box.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import app.animation.LayoutState;
import app.animation.SceneInstance;
import com.calreren.sdk.R;
import com.calreren.sdk.box.JGOBox;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScrollTask;

import java.util.ArrayList;
import java.util.List;

public final class InteractionHelper<ViewT extends ViewGroup> {
    /**
     * Shared enabler instances. DefaultScrollEnabler consults disabledEnabler before its own size
     * checks.
     */
    public static final Enabler alwaysEnabler = new AutoScrollCheck();

    public static final InteractionHelperCompanion Companion = new InteractionHelperCompanion(null);
    public static final Enabler defaultEnabler = new DefaultScrollEnabler();
    public static final Enabler disabledEnabler = new ScrollDirectionCheck();
    /**
     * Created only when the enabler's isVerticalScrollEnabled returns true; it holds the view
     * group directly.
     */
    public final HorizontalBoxScrollView horizontalScroll;
    /**
     * Present only when there is a vertical wrapper, a pull child and no horizontal wrapper; it
     * wraps verticalScroll.
     */
    public final RefreshLayout swipeRefresh;
    /**
     * Created only when isHorizontalScrollEnabled returns true; it wraps horizontalScroll if that
     * exists, otherwise the view group.
     */
    public final TouchScrollView verticalScroll;
    public final ViewT viewGroup;

    /**
     * Decides, for each box, which wrappers the constructor builds. The layout state passed in is
     * the box's pull child, or null when it has none.
     */
    public interface Enabler {
        boolean isHorizontalScrollEnabled(JGOBox box, LayoutState layoutState);

        boolean isVerticalScrollEnabled(JGOBox box);
    }

    public static final class InteractionHelperCompanion {
        public InteractionHelperCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reads the helper from the view's tag. Because the constructor tags the wrappers too,
         * this works for the view group or for any wrapper. It gives null for a null view or an
         * untagged view.
         */
        public final InteractionHelper<?> getHelper(View view) {
            if (view == null) {
                return null;
            }
            return (InteractionHelper<?>) view.getTag(R.id.tag_view_group_interaction_helper);
        }

        public final void detachAll(ViewGroup viewGroup) {
            if (viewGroup == null) {
                Intrinsics.checkParameterIsNotNull(null, "viewGroup");
                throw null;
            }
            // Boxes are gathered before unbindChildren runs, and only then disposed. A box that is
            // its scene's root also disposes that scene.
            List<JGOBox> arrayList = new ArrayList<>();
            collectBoxes(viewGroup, arrayList);
            unbindChildren(viewGroup);
            for (JGOBox jGOBox : arrayList) {
                jGOBox.dispose();
                SceneInstance sceneInstance = jGOBox.parameters.sceneInstance;
                if (sceneInstance.rootBox == jGOBox) {
                    sceneInstance.dispose();
                }
            }
        }

        /**
         * A depth-first search that stops at the first view carrying a box. Boxes nested below a
         * bound view are not added; only the topmost box on each branch is.
         */
        public final void collectBoxes(View view, List<JGOBox> list) {
            JGOBox box = BoxBinding.getBox(view);
            if (box != null) {
                list.add(box);
            } else if (view instanceof ViewGroup) {
                int childCount = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    Intrinsics.checkExpressionValueIsNotNull(childAt, "view.getChildAt(i)");
                    collectBoxes(childAt, list);
                }
            }
        }

        /**
         * Walks the children from last to first. It recurses into nested view groups but not into
         * a BoxWebView, which is released instead, and image views cancel pending size requests.
         * Every child of any kind then has its binding unbound. The passed group itself is not
         * unbound, and an empty group does nothing because the index starts at -1.
         */
        public final void unbindChildren(ViewGroup viewGroup) {
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount() - 1;
                if (childCount >= 0) {
                    while (true) {
                        View childAt = viewGroup.getChildAt(childCount);
                        Intrinsics.checkExpressionValueIsNotNull(childAt, "viewGroup.getChildAt(i)");
                        if (childAt instanceof ViewGroup && !(childAt instanceof BoxWebView)) {
                            unbindChildren((ViewGroup) childAt);
                        } else if (childAt instanceof ImageBoxView) {
                            ((ImageBoxView) childAt).cancelSizeRequest();
                        } else if (childAt instanceof BoxWebView) {
                            ((BoxWebView) childAt).release();
                        }
                        BoxBinding binding = BoxBinding.getBinding(childAt);
                        if (binding != null) {
                            binding.unbind();
                        }
                        if (childCount != 0) {
                            childCount--;
                        } else {
                            return;
                        }
                    }
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "viewGroup");
                throw null;
            }
        }
    }

    public InteractionHelper(ViewT viewt, JGOBox jGOBox, Enabler enabler) {
        if (viewt == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewGroup");
            throw null;
        } else if (jGOBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "box");
            throw null;
        } else if (enabler != null) {
            this.viewGroup = viewt;
            viewt.setTag(R.id.tag_view_group_interaction_helper, this);
            // The pull child is looked up once. It is passed to the enabler and also decides
            // whether swipe refresh is built.
            LayoutState findPullChild = jGOBox.findPullChild();
            boolean isVerticalScrollEnabled = enabler.isVerticalScrollEnabled(jGOBox);
            boolean isHorizontalScrollEnabled = enabler.isHorizontalScrollEnabled(jGOBox, findPullChild);
            // The isVerticalScrollEnabled result controls the horizontal wrapper, and the
            // isHorizontalScrollEnabled result controls the vertical wrapper below.
            if (isVerticalScrollEnabled) {
                ViewT viewT = this.viewGroup;
                Context context = viewT.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "viewGroup.context");
                HorizontalBoxScrollView horizontalBoxScrollView = new HorizontalBoxScrollView(context, this);
                horizontalBoxScrollView.setTag(R.id.tag_view_group_interaction_helper, this);
                this.horizontalScroll = horizontalBoxScrollView;
            } else {
                this.horizontalScroll = null;
            }
            if (isHorizontalScrollEnabled) {
                ViewT viewT2 = this.viewGroup;
                Context context2 = viewT2.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "viewGroup.context");
                TouchScrollView touchScrollView = new TouchScrollView(context2, this);
                touchScrollView.setTag(R.id.tag_view_group_interaction_helper, this);
                this.verticalScroll = touchScrollView;
            } else {
                this.verticalScroll = null;
            }
            // Swipe refresh is built only when there is a vertical wrapper, no horizontal wrapper
            // and a pull child. Its colors come from the scene's active property.
            if (this.verticalScroll == null || this.horizontalScroll != null || findPullChild == null) {
                this.swipeRefresh = null;
            } else {
                Object companion = RefreshLayout.Companion;
                ViewT viewT3 = this.viewGroup;
                Context context3 = viewT3.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context3, "viewGroup.context");
                RefreshLayout refreshLayout = new RefreshLayout(context3, this, jGOBox.parameters.sceneInstance.context.propertyManager.getActiveProperty().getSwipeRefreshColors());
                refreshLayout.setTag(R.id.tag_view_group_interaction_helper, this);
                this.swipeRefresh = refreshLayout;
            }
            // With a vertical wrapper, the params are match-parent width and wrap-content height
            // (-1, -2). With only a horizontal wrapper, they are the reverse. With neither, they
            // stay null and are never used, because nothing gets nested.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) null;
            if (this.verticalScroll != null) {
                layoutParams = new FrameLayout.LayoutParams(-1, -2);
            } else if (this.horizontalScroll != null) {
                layoutParams = new FrameLayout.LayoutParams(-2, -1);
            }
            // Nest the view group inside whichever scroll containers were created.
            HorizontalScrollView horizontalScrollView = this.horizontalScroll;
            // With both wrappers, the vertical one holds the horizontal one, which holds the view
            // group. With only a vertical wrapper, the refresh layout (if present) holds the
            // vertical wrapper, which holds the view group. One params object is shared by every
            // level.
            if (horizontalScrollView != null) {
                horizontalScrollView.addView(this.viewGroup, layoutParams);
                ScrollView scrollView = this.verticalScroll;
                if (scrollView != null) {
                    scrollView.addView(this.horizontalScroll, layoutParams);
                }
            } else {
                ScrollView scrollView2 = this.verticalScroll;
                if (scrollView2 != null) {
                    scrollView2.addView(this.viewGroup, layoutParams);
                    RefreshLayout refreshLayout2 = this.swipeRefresh;
                    if (refreshLayout2 != null) {
                        refreshLayout2.addView(this.verticalScroll, layoutParams);
                    }
                }
            }
            // Saved offsets for this box are applied by a ScrollTask posted to each wrapper, with
            // 0 for the vertical wrapper and 1 for the horizontal one. Posting defers the scroll
            // until the message queue runs, which is after construction and the nesting above.
            double[] scrollOffsets = jGOBox.parameters.sceneInstance.context.scrollPositionRepository.getScrollData(jGOBox);
            if (scrollOffsets != null) {
                ScrollView scrollView3 = this.verticalScroll;
                if (scrollView3 != null) {
                    scrollView3.post(new ScrollTask(0, this, scrollOffsets));
                }
                HorizontalScrollView horizontalScrollView2 = this.horizontalScroll;
                if (horizontalScrollView2 != null) {
                    horizontalScrollView2.post(new ScrollTask(1, this, scrollOffsets));
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "scrollEnabler");
            throw null;
        }
    }

    public static void unbindChildren(ViewGroup viewGroup) {
        Companion.unbindChildren(viewGroup);
    }

    /**
     * Reads the box from the inner view group, not from any wrapper.
     */
    public final JGOBox getBox() {
        return BoxBinding.getBox(this.viewGroup);
    }

    /**
     * Returns the outermost view: the swipe refresh layout, else the vertical wrapper, else the
     * horizontal wrapper, else the bare view group. With both scroll wrappers the vertical one is
     * outer, which matches the nesting.
     */
    public final ViewGroup getScrollTarget() {
        ViewGroup scrollTarget = this.swipeRefresh;
        if (scrollTarget == null) {
            scrollTarget = this.verticalScroll;
            if (scrollTarget == null) {
                scrollTarget = this.horizontalScroll;
                if (scrollTarget == null) {
                    return this.viewGroup;
                }
            }
        }
        return scrollTarget;
    }
}
