package app.animation;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionBoxModel;
import com.calreren.sdk.network.models.JGOActionModel;
import kotlin.jvm.internal.Intrinsics;

public final class BackBox extends BaseBox {
    public final JGOActionModel actionModel;

    @Override
    public void dispose() {
        // Unregister from the container's back-button handler before the base teardown, so the
        // container no longer holds this box once it is disposed.
        parameters.sceneInstance.context.backButtonMonitor.releaseBackButtonBox(this);
        super.dispose();
    }

    public BackBox(JGOBox.Parameters<JGOActionBoxModel> parameters) {
        super(parameters);
        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(null, "parameters");
            throw null;
        }
        actionModel = parameters.spec.getActionHandler();
    }
}
