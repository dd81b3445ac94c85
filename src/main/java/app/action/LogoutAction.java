/*
 * Runs a logout as a queued action. It reports a logout event, shows an optional toast, clears the
 * stored session and notifies six session variables, and closes any USB accessory handler. Then,
 * when parameter 0 names a valid scene, it enqueues a NavigationAction that replaces the current
 * root scene. Parameters are read by position: 0 is the target scene id, 1 its node, 2 the
 * transition name and 3 the toast text. Node attribute updates stay suspended during the clearing
 * only when no navigation will follow.
 */
package app.action;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.box.attributes.SceneTransition;
import app.core.VariableStore;
import app.devices.UsbAccessoryHandler;
import app.dialog.DialogRequest;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.JGOReports;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/*
 * Logs out of the current session, clears the session's identifying variables and,
 * when a valid target scene is given, replaces the root scene with it.
 */
public final class LogoutAction extends BaseAction {
    @Override
    public String getActionName() {
        return this.tag;
    }

    public final ActionParams params;
    /**
     * Optional text for the logout report event; when null, the fixed text "logging out" is
     * reported instead.
     */
    public String logoutMessage;
    public final String tag;
    public final JGOTransition transition;

    public LogoutAction(ActionParams params) {
        super(params != null ? params.box : null, JGOActionType.AT_LOGOUT, JGOCauseType.CT_UNKNOWN);
        String transitionName;
        this.params = params;
        JGOTransition.TransitionParser transitionParser = JGOTransition.Companion;
        if (this.params != null) {
            transitionName = this.params.getString(2);
        } else {
            transitionName = null;
        }
        // The transition is parsed once, at construction, from parameter 2; with null params the
        // parser is handed null.
        this.transition = transitionParser.parse(transitionName);
        this.tag = "LOGOUT>";
    }

    @Override
    public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
        String message;
        JGOSceneId sceneId;
        boolean z;
        SceneTransition journey;
        boolean z2;
        JGOReports report = context.report;
        JGOReportEventType eventType = JGOReportEventType.LOGOUT;
        if (this.logoutMessage != null) {
            message = this.logoutMessage;
        } else {
            message = "logging out";
        }
        report.reportInfoEvent(eventType, message);
        if (this.params != null) {
            message = this.params.getString(3);
        } else {
            message = null;
        }
        // A null, empty or whitespace-only text shows no toast; for example "  " is blank, so z is
        // true and the dialog call is skipped.
        if (message == null || StringsKt.isBlank(message)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            context.dialogs.show(new DialogRequest.ToastRequest(message, null));
        }
        if (this.params != null) {
            sceneId = this.params.getSceneId(0);
        } else {
            sceneId = null;
        }
        // An invalid or missing scene id leaves journey null, which skips the later navigation
        // entirely.
        if (SceneSpec.Companion.isValid(sceneId)) {
            journey = new SceneTransition(sceneId, this.params != null ? this.params.getNodeAt(1) : null, null);
        } else {
            journey = null;
        }
        if (journey == null) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Updates are suspended only when no navigation follows; the call after the emit lifts the
        // suspension in both cases.
        JGONodeAttribute.Companion.setUpdatesSuspended(z2);
        VariableStore session = context.session;
        // z is reused here: it is true exactly when a journey exists, and it goes to logoutEvents.
        if (!z2) {
            z = true;
        } else {
            z = false;
        }
        // The session settings are cleared first; then each of the six session variables is
        // notified and the repository is persisted.
        session.settings.clearSession();
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("accountnumber"));
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("patronId"));
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("property"));
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("in_fences"));
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("beacon_regions"));
        VariableStore.Companion.notifyVariable(session.variableRepository.findVariable("in_beacon"));
        session.variableRepository.persistVariables();
        UsbAccessoryHandler usbHandler = session.appConfig;
        if (usbHandler != null) {
            usbHandler.close("logout");
            usbHandler.getReport().reportInfoEvent(JGOReportEventType.GT_USB_DIS, "logged out");
        }
        // Emits true when a navigation will follow and false when it will not.
        session.enabledState.emit(Boolean.valueOf(z));
        JGONodeAttribute.Companion.setUpdatesSuspended(false);
        // Navigation is queued, not performed here. It starts from the current root scene's id and
        // content, so with no root scene the logout ends without a scene change.
        if (journey != null) {
            SceneInstance root = context.sceneRoot.getCurrentRootScene();
            if (root != null) {
                NavigationAction navigationAction = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, causeType, new SceneTransition(root.sceneId, root.content, null), journey, this.transition, box, null, null, false);
                context.actionQueue.enqueueActionItem(navigationAction);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another LogoutAction with equal params that the base class also
            // reports as equal; logoutMessage and transition are not compared.
            return (!(other instanceof LogoutAction) || !Intrinsics.areEqual(this.params, ((LogoutAction) other).params) || !super.equals(other)) ? false : true;
        }
        return true;
    }
}
