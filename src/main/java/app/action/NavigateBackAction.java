/*
 * Goes back one scene by building a root-replacing NavigationAction from the top of the scene
 * stack to the entry beneath it, and performing it at once in the same coroutine. Nothing happens
 * without an activity, or when there is no previous entry holding a scene.
 */
package app.action;

import app.box.attributes.SceneTransition;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOTransition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NavigateBackAction extends BaseAction {

    public NavigateBackAction(JGOBox box, JGOCauseType causeType) {
        super(box, JGOActionType.AT_NAVIGATE_BACK, causeType);
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        JGOActionType actionType;
        JGOCauseType cause;
        JGOTransition transition;
        if (!context.appDelegate.hasActivity()) {
            return Unit.INSTANCE;
        }
        // peek gives the scene being left; previous gives the scene to return to.
        SceneTransition current = context.sceneStack.peek();
        SceneTransition previous = context.sceneStack.previous();
        if (previous == null) {
            return Unit.INSTANCE;
        }
        if (previous.scene == null) {
            return Unit.INSTANCE;
        }
        // Pending variable requests, scene timers and the expiration monitor are stopped only once
        // the back step is certain to happen.
        context.variableMonitor.cancelRequests();
        context.sceneTimers.pauseAll();
        context.sceneExpirationMonitor.stop();
        actionType = JGOActionType.AT_REPLACE_ROOT_SCENE;
        cause = this.causeType;
        if (current != null) {
            JGOTransition currentTransition = current.transition;
            if (currentTransition == null) {
                currentTransition = JGOTransition.TT_NONE;
            }
            if (currentTransition != null) {
                // Going back plays the current scene's transition in reverse.
                transition = currentTransition.reverse();
                if (transition == null) {
                    transition = JGOTransition.TT_NONE;
                }
                return new NavigationAction(actionType, cause, current, previous, transition, this.box, null, null, false).perform(context, continuation);
            }
        }
        // Reached only when there is no current entry, since a current entry always ends up with a
        // non-null transition above; the navigation then uses no transition.
        transition = JGOTransition.TT_NONE;
        return new NavigationAction(actionType, cause, current, previous, transition, this.box, null, null, false).perform(context, continuation);
    }
}
