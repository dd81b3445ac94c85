/*
 * Routes a shake to whichever box last registered for it. Boxes register and unregister through
 * setShakeBox and clearShakeBox. triggerPendingAction then fires the shake action through
 * BoxActions, or opens the debug dialog when no box is registered. The locked flag in
 * InteractionState gates the trigger.
 */
package app.core;

import app.animation.ActionBox;
import app.observable.Logger;

import com.calreren.sdk.android.JGOInternalAppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class BoxInteractor {
    public static final String TAG = BoxInteractor.class.getSimpleName();
    public static final Companion Companion = new Companion();
    public final BoxActions boxActions;
    public final InteractionState interactionState;
    public final JGOInternalAppSettings internalAppSettings;
    /**
     * Holds at most one box; a newer registration replaces an older one.
     */
    public ActionBox shakeBox;

    public BoxInteractor(InteractionState interactionState, BoxActions boxActions, JGOInternalAppSettings internalAppSettings) {
        this.interactionState = interactionState;
        this.boxActions = boxActions;
        this.internalAppSettings = internalAppSettings;
    }

    /**
     * Null is ignored, so this call never clears the registration.
     */
    public final void setShakeBox(ActionBox actionBox) {
        if (actionBox != null) {
            this.shakeBox = actionBox;
        }
    }

    /**
     * Clears only when the given box equals the registered one, so a box that goes away cannot
     * drop a newer box's registration.
     */
    public final void clearShakeBox(ActionBox actionBox) {
        ActionBox actionBox2 = this.shakeBox;
        if (actionBox2 != null && Intrinsics.areEqual(actionBox2, actionBox)) {
            this.shakeBox = null;
        }
    }

    public final void triggerPendingAction() {
        Logger.traceShake();
        // The shake is acted on only while locked is set; otherwise the call ends after the trace.
        if (!this.interactionState.locked) {
            return;
        }
        ActionBox actionBox = this.shakeBox;
        if (actionBox != null) {
            this.boxActions.handleShake(actionBox);
        } else {
            this.internalAppSettings.showDebugDialog();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
