/*
 * Changes a named property in the running scene. Token 0 names the property and token 1 gives a
 * scene id; perform looks the name up in the context's property manager and then asks the
 * lifecycle to change it. The call never suspends and always returns Unit.
 */
package app.action;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.property.JGOProperty;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.observable.Logger;

public final class ChangePropertyAction extends BaseAction {
    public final ActionParams params;

    public ChangePropertyAction(final ActionParams params) {
        super(params);
        if (params == null) {
            Intrinsics.checkParameterIsNotNull(null, "params");
            throw null;
        }
        this.params = params;
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        JGOProperty property;
        String str = params.getString(0);
        JGOSceneId sceneId = params.getSceneId(1);
        // A null or whitespace-only name opens the debug dialog instead, and a name with no
        // matching property only logs a warning, so neither case changes anything; the scene id is
        // read even when it goes unused.
        if (str == null || StringsKt.isBlank((CharSequence) str)) {
            context.internalAppSettings.showDebugDialog();
        } else {
            property = context.propertyManager.getProperty(str);
            if (property == null) {
                Logger logger = Logger.Diagnostics;
                String simpleName = ChangePropertyAction.class.getSimpleName();
                logger.warn(simpleName, "Property not found: " + str);
            } else {
                context.lifecycle.changeProperty(property, true, sceneId, null);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChangePropertyAction && Intrinsics.areEqual(this.params, ((ChangePropertyAction) obj).params) && super.equals(obj);
    }

}
