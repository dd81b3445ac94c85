/*
 * Turns gestures and timer firings on boxes into actions. Each handler asks the ActionFactory for
 * an action built from one of the box's action models plus a cause type. When an action comes
 * back, the handler logs an info report made of a gesture prefix and the action's name, then hands
 * the action and the box to the ActionQueue. A null from the factory ends the call silently,
 * except for a button press, which reports an error instead.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.action.ActionFactory;
import app.action.BaseAction;
import app.animation.ActionBox;
import app.animation.BackBox;
import app.animation.LayoutState;
import app.animation.SwipeBox;
import app.animation.TimerBox;

import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.models.JGOActionModel;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.JGOReports;

public final class BoxActions {
    /**
     * Builds an action from a box, an action model and a cause; a null result is treated as
     * nothing to run.
     */
    public final ActionFactory actionParser;
    public final ActionQueue actionQueue;
    public final JGOReports report;
    /** Set while a box or annulus animation runs; changes arriving meanwhile are not animated. */
    public final AnimationState animationState = new AnimationState();
    /** Runs animations on the main thread. */
    public final Handler mainQueue = new Handler(Looper.getMainLooper());

    public static final class AnimationState {
        public boolean isAnimating;
    }

    public BoxActions(ActionQueue actionQueue, JGOReports jGOReports, ActionFactory actionFactory) {
        this.actionQueue = actionQueue;
        this.report = jGOReports;
        this.actionParser = actionFactory;
    }

    /**
     * Pull-to-refresh on a layout runs the layout's own action model.
     */
    public final void handlePull(LayoutState layoutState) {
        BaseAction createAction = this.actionParser.createAction(layoutState, layoutState.actionModel, JGOCauseType.CT_PULL_TO_REFRESH);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.PULL;
            StringBuilder sb = new StringBuilder();
            sb.append("pull: ");
            sb.append(createAction.getActionName());
            // Example: an action named "reload" gives the report text "pull: reload".
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            // The null second argument means no follow-up action, unlike a button press.
            this.actionQueue.executeWithDialog(createAction, null, layoutState);
        }
    }

    /**
     * A right swipe uses the box's secondAction, while a left swipe uses its firstAction.
     */
    public final void handleSwipeRight(SwipeBox swipeBox) {
        BaseAction createAction = this.actionParser.createAction(swipeBox, swipeBox.secondAction, JGOCauseType.CT_SWIPE_RIGHT);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.SWIPE_RIGHT;
            StringBuilder sb = new StringBuilder();
            sb.append("swipe_right: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            this.actionQueue.executeWithDialog(createAction, null, swipeBox);
        }
    }

    /**
     * A shake uses the action box's actionModel; BoxInteractor calls this for the box registered
     * for shakes.
     */
    public final void handleShake(ActionBox actionBox) {
        BaseAction createAction = this.actionParser.createAction(actionBox, actionBox.actionModel, JGOCauseType.CT_SHAKE);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.SHAKE;
            StringBuilder sb = new StringBuilder();
            sb.append("shake: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            this.actionQueue.executeWithDialog(createAction, null, actionBox);
        }
    }

    public final void handleBack(BackBox backBox) {
        BaseAction createAction = this.actionParser.createAction(backBox, backBox.actionModel, JGOCauseType.CT_SHAKE);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.SHAKE;
            StringBuilder sb = new StringBuilder();
            sb.append("back: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            this.actionQueue.executeWithDialog(createAction, null, backBox);
        }
    }

    public final void handleSwipeLeft(SwipeBox swipeBox) {
        BaseAction createAction = this.actionParser.createAction(swipeBox, swipeBox.firstAction, JGOCauseType.CT_SWIPE_LEFT);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.SWIPE_LEFT;
            StringBuilder sb = new StringBuilder();
            sb.append("swipe_left: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            this.actionQueue.executeWithDialog(createAction, null, swipeBox);
        }
    }

    /**
     * Builds both the press and the release action from the same box; only the press action
     * decides whether anything runs.
     */
    public void handleButtonPress(JGOBox jGOBox) {
        JGOActionModel pressAction = jGOBox.pressAction;
        BaseAction createAction = this.actionParser.createAction(jGOBox, pressAction, JGOCauseType.CT_BUTTON_PRESS);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.BUTTON_PRESS;
            StringBuilder sb = new StringBuilder();
            sb.append("button press: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            // The release action is built with the press cause too, and it is passed on even when
            // it comes back null.
            this.actionQueue.executeWithDialog(createAction, this.actionParser.createAction(jGOBox, jGOBox.releaseAction, JGOCauseType.CT_BUTTON_PRESS), jGOBox);
            return;
        }
        // Reached only when no press action could be built, so the press is reported as an error
        // rather than run.
        JGOReports jGOReports2 = this.report;
        JGOReportEventType jGOReportEventType2 = JGOReportEventType.ERROR;
        StringBuilder sb2 = new StringBuilder();
        if (pressAction == null) {
            sb2.append("No press handler assigned to pressable box");
        } else {
            sb2.append("Unsupported press handler: ");
            // Names the first token of the press model; with no tokens the appended text is
            // "null", giving "Unsupported press handler: null".
            Object handler = kotlin.collections.CollectionsKt.firstOrNull(pressAction.tokens);
            sb2.append(handler != null ? handler.toString() : null);
        }
        jGOReports2.reportErrorEvent(jGOReportEventType2, sb2.toString());
    }

    /**
     * Runs the timer box's action when the timer fires, reported as a timer fire.
     */
    public final void handleTimer(TimerBox timerBox) {
        BaseAction createAction = this.actionParser.createAction(timerBox, timerBox.action, JGOCauseType.CT_TIMER_FIRED);
        if (createAction != null) {
            JGOReports jGOReports = this.report;
            JGOReportEventType jGOReportEventType = JGOReportEventType.TIMER_FIRE;
            StringBuilder sb = new StringBuilder();
            sb.append("timer fire: ");
            sb.append(createAction.getActionName());
            jGOReports.reportInfoEvent(jGOReportEventType, sb.toString());
            this.actionQueue.executeWithDialog(createAction, null, timerBox);
        }
    }
}
