/*
 * Decides what a hardware back press does, in priority order: a registered back box takes the
 * press; otherwise a scene stack holding more than one scene enqueues a back navigation caused by
 * a button press; otherwise the current activity's task moves to the background. A box registers
 * through setBackButtonBox and leaves through releaseBackButtonBox, which clears the slot only if
 * that same box still holds it, so a late release from an older box cannot drop a newer one.
 */
package app.core;

import android.app.Activity;

import app.action.NavigateBackAction;
import app.animation.BackBox;
import app.observable.Logger;

import com.calreren.sdk.actiondata.JGOCauseType;

public final class BackButtonHandler {
    public final ActivityHost appDelegate;
    public final BoxActions boxActions;
    /**
     * Nullable slot for the box that intercepts back presses; it holds at most one box, and the
     * last non-null setter wins.
     */
    public BackBox backButtonBox;
    public final SceneStack sceneStack;
    public final InteractionState interactionState;
    public final ActionQueue actionQueue;
    public static final String TAG;
    public static final BackButtonHandler.BackButtonHandlerCompanion Companion;

    public final void onBackPressed() {
        Logger.checkNavigationAccess();
        // Read into a local once, so the null check and the handleBack call use the same box even
        // if the field changes meanwhile.
        BackBox hwBox = this.backButtonBox;
        if (hwBox != null) {
            this.boxActions.handleBack(hwBox);
            return;
        }
        // Example: with two scenes the size is 2 and a NavigateBackAction is queued; with only one
        // scene the press backgrounds the task instead.
        if (this.sceneStack.getSize() > 1) {
            this.actionQueue.enqueueActionItem(new NavigateBackAction(null, JGOCauseType.CT_BUTTON_PRESS));
        } else {
            Activity activity = this.appDelegate.currentActivity;
            // With no current activity the press has no effect.
            if (activity != null) {
                // Passing true lets the task move back even when the current activity is not the
                // root of its task; the activity is not finished.
                activity.moveTaskToBack(true);
            }
        }
    }

    public final void releaseBackButtonBox(BackBox hwBtnBox) {
        if (hwBtnBox == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "hwBtnBox");
            throw null;
        }

        BackBox box = this.backButtonBox;
        // Compared with equals through the Kotlin intrinsic; an empty slot or a different box
        // leaves the slot unchanged.
        if (box != null && kotlin.jvm.internal.Intrinsics.areEqual(box, hwBtnBox))
            backButtonBox = null;
    }

    public final void setBackButtonBox(BackBox btnBox) {
        // A null argument is ignored rather than clearing the slot; only releaseBackButtonBox
        // empties it.
        if (btnBox != null) {
           this.backButtonBox = btnBox;
        }
    }

    static {
        String simpleName = BackButtonHandler.class.getSimpleName();
        TAG = simpleName;
    }

    /**
     * All five dependencies are required; a null throws before any field is set.
     */
    public BackButtonHandler(ActivityHost appDelegate, BoxActions boxActions,
            SceneStack sceneStack, InteractionState interactionState,
            ActionQueue actionQueue) {
        if (appDelegate == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        }

        if (boxActions == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "boxActions");
            throw null;
        }

        if (sceneStack == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "sceneStack");
            throw null;
        }

        if (interactionState == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "interactionState");
            throw null;
        }

        if (actionQueue == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "actionQueue");
            throw null;
        }

        this.appDelegate = appDelegate;
        this.boxActions = boxActions;
        this.sceneStack = sceneStack;
        this.interactionState = interactionState;
        this.actionQueue = actionQueue;
    }

    public static final class BackButtonHandlerCompanion {
        public BackButtonHandlerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    static {
        BackButtonHandler.BackButtonHandlerCompanion companion = new BackButtonHandler.BackButtonHandlerCompanion(null);
        Companion = companion;
    }
}
