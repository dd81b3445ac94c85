/*
 * Default scroll policy for InteractionHelper. Each check first asks
 * InteractionHelper.disabledEnabler and returns true if it does. Otherwise it compares a box's
 * largest child extent with its size constraint, allowing a slack of threshold.
 */
package app.box.view;

import app.animation.LayoutState;
import com.calreren.sdk.box.JGOBox;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultScrollEnabler implements InteractionHelper.Enabler {

    /**
     * Content must exceed the constraint by more than 2. With a width of 300, an extent of 302
     * gives false and 303 gives true.
     */
    public final int threshold = 2;

    @Override
    public boolean isVerticalScrollEnabled(JGOBox jGOBox) {
        if (jGOBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "box");
            throw null;
        }
        int b = jGOBox.maxChildExtentX.getIntValue();
        int b2 = jGOBox.sizeConstraints.width.getIntValue();
        if (InteractionHelper.disabledEnabler.isVerticalScrollEnabled(jGOBox)) {
            return true;
        } else {
            // This needs the AUTO direction and a positive width; a zero or negative width gives
            // false.
            if (jGOBox.getScrollDirection() != JGOBox.ScrollDirection.AUTO || b2 <= 0 || b <= b2 + threshold) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean isHorizontalScrollEnabled(JGOBox jGOBox, LayoutState layoutState) {
        if (jGOBox != null) {
            int b = jGOBox.maxChildExtentY.getIntValue();
            int b2 = jGOBox.sizeConstraints.height.getIntValue();
            // A pull child (a non-null layoutState) or a text-input descendant turns this on
            // regardless of sizes.
            if (InteractionHelper.disabledEnabler.isHorizontalScrollEnabled(jGOBox, layoutState) || layoutState != null || jGOBox.hasTextInputDescendant()) {
                return true;
            }
            boolean hasReplicatorDescendant = jGOBox.hasReplicatorDescendant();
            // A replicator descendant turns it on even when the direction is not AUTO or the
            // content fits. Unlike the width check, this one does not require a positive height.
            if ((jGOBox.getScrollDirection() != JGOBox.ScrollDirection.AUTO || b <= b2 + this.threshold) && !hasReplicatorDescendant) {
                return false;
            }
            return true;
        }
        Intrinsics.checkParameterIsNotNull(null, "box");
        throw null;
    }
}
