package app.action;

import app.animation.RootSceneInfo;
import app.animation.SceneSpec;
import app.box.attributes.SceneTransition;
import app.core.Session;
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
    /**
     * Returns the fixed tag set in the constructor, so every logout action reports the same name.
     */
    @Override
    public String getActionName() {
        return this.tag;
    }

    public final ActionParams params;
    public String logoutMessage;
    public final String tag;
    public final JGOTransition transition;

    /**
     * Params may be null; then the box is null, the transition parses from null and perform skips
     * the toast and navigation.
     */
    public LogoutAction(ActionParams params) {
        super(params != null ? params.box : null, JGOActionType.AT_LOGOUT, JGOCauseType.CT_UNKNOWN);
        String transitionName;
        this.params = params;
        JGOTransition.TransitionParser transitionParser = JGOTransition.Companion;
        if (this.params != null) {
            // Slot 2 holds the transition name, slot 3 the toast text, slot 0 the target scene and
            // slot 1 its node.
            transitionName = this.params.getString(2);
        } else {
            transitionName = null;
        }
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
        // An unset logoutMessage falls back to "logging out" in the report.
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
        // A null or blank slot-3 string shows no toast.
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
        // Only a valid scene id builds a journey; otherwise the root scene stays as it is.
        if (SceneSpec.Companion.isValid(sceneId)) {
            journey = new SceneTransition(sceneId, this.params != null ? this.params.getNodeAt(1) : null, null, 4);
        } else {
            journey = null;
        }
        if (journey == null) {
            z2 = true;
        } else {
            z2 = false;
        }
        // The property is set to whether there is no journey, and is set back to false once the
        // logout steps below are done.
        JGONodeAttribute.Companion.setProperty(z2);
        Session session = context.session;
        // z is reused here: it is true exactly when a journey exists, and it goes to onLoggedOut
        // and logoutEvents.
        if (!z2) {
            z = true;
        } else {
            z = false;
        }
        session.user.reset();
        session.user.setData(null);
        session.loginState.onLoggedOut(z);
        Session.Companion.clearValue(session.variables.get("accountnumber"));
        Session.Companion.clearValue(session.variables.get("patronId"));
        Session.Companion.clearValue(session.variables.get("property"));
        Session.Companion.clearValue(session.variables.get("in_fences"));
        Session.Companion.clearValue(session.variables.get("beacon_regions"));
        Session.Companion.clearValue(session.variables.get("in_beacon"));
        // Commit after all six clears so they are saved together.
        session.variables.commit();
        UsbAccessoryHandler usbHandler = session.usbHandler;
        if (usbHandler != null) {
            usbHandler.active = false;
            usbHandler.reports.reportInfoEvent(JGOReportEventType.GT_USB_DIS, "logged out");
        }
        // Emitted after the variables are cleared and USB is stopped, so listeners see the
        // logged-out state.
        session.logoutEvents.emit(Boolean.valueOf(z));
        JGONodeAttribute.Companion.setProperty(false);
        if (journey != null) {
            RootSceneInfo root = context.sceneRoot.getCurrent();
            // With no current root scene there is nothing to replace, so the journey is dropped.
            if (root != null) {
                NavigationAction navigationAction = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, causeType, new SceneTransition(root.sceneId, root.contentId, null, 4), journey, this.transition, box, null, null, false, 448);
                context.actionQueue.enqueue(navigationAction);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another LogoutAction with equal params that the base class also
            // accepts.
            return (!(other instanceof LogoutAction) || !Intrinsics.areEqual(this.params, ((LogoutAction) other).params) || !super.equals(other)) ? false : true;
        }
        return true;
    }
}
