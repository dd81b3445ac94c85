/*
 * Builds a box from a swipe box spec and keeps its two swipe handlers: firstAction holds the
 * swipe-left handler and secondAction the swipe-right one, and either may be null.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.network.models.JGOSwipeBoxModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeBox extends BaseBox {

    @Nullable public final JGOActionModel firstAction;
    @Nullable public final JGOActionModel secondAction;

    public SwipeBox(@NotNull final JGOBox.Parameters<JGOSwipeBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
        this.firstAction = parameters.spec.getSwipeLeftActionHandler();
        this.secondAction = parameters.spec.getSwipeRightActionHandler();
    }
}
