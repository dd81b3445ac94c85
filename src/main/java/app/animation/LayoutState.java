/*
 * Box built from an action box model that keeps the spec's action handler in actionModel once
 * BaseBox construction succeeds; it adds no behaviour beyond holding that handler.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionBoxModel;
import com.calreren.sdk.network.models.JGOActionModel;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutState extends BaseBox {
    public final JGOActionModel actionModel;

    public LayoutState(JGOBox.Parameters<JGOActionBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
        actionModel = parameters.spec.getActionHandler();
    }
}
