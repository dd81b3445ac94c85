/*
 * Builds a box from an action box spec and keeps the spec's action handler. On disposal it removes
 * itself from the context's shake monitor before the base box disposes.
 */
package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionBoxModel;
import com.calreren.sdk.network.models.JGOActionModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionBox extends BaseBox {
    @Nullable
    public final JGOActionModel actionModel;

    public ActionBox(@NotNull final JGOBox.Parameters<JGOActionBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
        // May be null, per its annotation; holds the spec's action handler model.
        this.actionModel = parameters.spec.getActionHandler();
    }

    @Override
    public void dispose() {
        parameters.sceneInstance.context.shakeMonitor.clearShakeBox(this);
        super.dispose();
    }

}
