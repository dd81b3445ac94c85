/*
 * Turns one action model into a runnable BaseAction, chosen by its action type. The source box,
 * model and cause are wrapped once in ActionParams, and that same object feeds most constructors.
 * Some types deliberately yield no action, and any type without its own case is offered to the
 * extension resolvers in order. The cause type is then stamped on whatever was built, and null
 * comes back when nothing matched.
 */
package app.action;

import app.core.ActionResolver;
import app.core.ExtensionManager;
import app.observable.Logger;

import com.calreren.sdk.actiondata.JGOADAddToCalendar;
import com.calreren.sdk.actiondata.JGOADAnimate;
import com.calreren.sdk.actiondata.JGOADDatePicker;
import com.calreren.sdk.actiondata.JGOADExpando;
import com.calreren.sdk.actiondata.JGOADExternalApp;
import com.calreren.sdk.actiondata.JGOADExternalDialer;
import com.calreren.sdk.actiondata.JGOADPlayAudio;
import com.calreren.sdk.actiondata.JGOADSetVariable;
import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.network.models.JGOActionModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates actions from action models
 */
public final class ActionFactory {
    /**
     * Supplies the ordered resolvers consulted for action types the switch does not handle; their
     * order decides which extension wins when several could resolve the same type.
     */
    public final ExtensionManager extensions;

    /**
     * Create ActionFactory
     */
    public ActionFactory(ExtensionManager extensions) {
        // A null manager is rejected here, so createAction can iterate the resolvers without its
        // own null check.
        if (extensions == null) {
            Intrinsics.checkParameterIsNotNull(null, "extensions");
            throw null;
        }
        this.extensions = extensions;
    }

    /**
     * Create action
     *
     * @param sourceBox box this action came from
     * @param actionData action model holding the tokens of the action
     * @param causeType what caused this action to be triggered
     */
    public final BaseAction createAction(JGOBox sourceBox, JGOActionModel actionData, JGOCauseType causeType) {
        // sourceBox and causeType are checked before actionData, so a null box or cause still
        // throws even when the model is also null; only a null model yields a quiet null result.
        if (sourceBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "sourceBox");
            throw null;
        }

        if (causeType == null) {
            Intrinsics.checkParameterIsNotNull(null, "causeType");
            throw null;
        }
        if (actionData == null) { return null; }
        // One ActionParams wraps the three inputs and is shared by the constructors below; its
        // actionType decides the branch.
        final ActionParams data = new ActionParams(sourceBox, actionData, causeType);
        BaseAction baseAction = null;
        JGOActionType actionType = data.actionType;
        switch (actionType) {
            // These types produce no action object, so the caller receives null, just as for a
            // null model.
            case AT_NONE:
            case AT_REPLACE_REPLICATOR:
            case AT_ADJUST_BOUNDS:
            case AT_ADJUST_UI:
            case AT_UPDATE_IMAGE_DIMENSION:
            case AT_UPDATE_TEXT_DIMENSION:
                baseAction = null;
                break;
            case AT_CHANGE_PROPERTY:
                baseAction = new ChangePropertyAction(data);
                break;
            case AT_MAX_BRIGHTNESS:
                baseAction = new MaxBrightnessAction(data);
                break;
            case AT_OPEN_SETTINGS:
                baseAction = new OpenSettingsAction(data);
                break;
            case AT_COCOS2D:
                baseAction = new Cocos2dAction(data);
                break;
            case AT_EXIT:
                baseAction = new ExitAction(data);
                break;
            // The four message, spinner and form types share one class, which branches again on
            // the action type when performed.
            case AT_SHOW_ERROR_MESSAGE:
            case AT_SHOW_MESSAGE:
            case AT_SHOW_SPINNER:
            case AT_SUBMIT_FORM:
                baseAction = new FormAction(data);
                break;
            case AT_FINGERPRINT:
                baseAction = new FingerprintAction(data);
                break;
            case AT_ADD_TO_CALENDAR:
                baseAction = new JGOADAddToCalendar(data);
                break;
            case AT_DATE_PICKER:
                baseAction = new JGOADDatePicker(data);
                break;
            case AT_LIST_PICKER:
                baseAction = new ListPickerAction(data);
                break;
            case AT_INVOKE_HANDLER:
                baseAction = new InvokeHandlerAction(data);
                break;
            case AT_PROMPT_FOR_SERVICES:
                baseAction = new StringListAction(data);
                break;
            case AT_SET_LAYER_PROPERTY:
                // Receives the box plus DynamicParams built from the same data, rather than the
                // ActionParams itself.
                baseAction = new SetLayerPropertyAction(data.box, new SetLayerPropertyAction.DynamicParams(data));
                break;
            case AT_SET_VARIABLE:
                baseAction = new JGOADSetVariable(data);
                break;
            case AT_REFRESH_VARIABLE:
                baseAction = new RefreshVariableAction(data);
                break;
            case AT_REFRESH_SCENE:
                baseAction = new RefreshSceneAction(data);
                break;
            case AT_TOGGLE_TRAY:
                // Both tray actions take the raw box, model and cause instead of ActionParams; the
                // change action builds its own string attributes from the model's tokens.
                baseAction = new ToggleTrayAction(sourceBox, actionData, causeType);
                break;
            case AT_CHANGE_TRAY:
                baseAction = new ChangeTrayAction(sourceBox, actionData, causeType);
                break;
            case AT_CLOSE_TRAY:
                baseAction = new CloseTrayAction(data);
                break;
            case AT_LOGOUT:
                baseAction = new LogoutAction(data);
                break;
            case AT_REPLACE_INCLUDE:
            case AT_REPLACE_PARENT_SCENE:
            case AT_REPLACE_ROOT_SCENE:
                // Token 2 is parsed as the transition; the remaining arguments are fixed, with two
                // nulls and false.
                baseAction = new NavigationAction(data.box, data.actionType, JGOTransition.Companion.parse(data.getString(2)), data.causeType, new NavigationAction.DynamicParams(data), null, null, false);
                break;
            case AT_NAVIGATE_BACK:
                // Going back needs only the box and the cause, so no tokens are read.
                baseAction = new NavigateBackAction(data.box, data.causeType);
                break;
            case AT_EXPANDO:
                baseAction = new JGOADExpando(data);
                break;
            case AT_ANIMATE:
                baseAction = new JGOADAnimate(data);
                break;
            case AT_TRIGGER_SUBMIT:
                baseAction = new TriggerSubmitAction(data);
                break;
            case AT_QR_SCAN:
                baseAction = new QRScanAction(data);
                break;
            case AT_CARD_SCAN:
                baseAction = new CardScanAction(data);
                break;
            case AT_SHARE:
                baseAction = new ShareAction(data);
                break;
            case AT_FACEBOOK_CONNECT:
                baseAction = new FacebookConnectAction(data);
                break;
            case AT_OPEN_APP:
                baseAction = new JGOADExternalApp(data);
                break;
            case AT_SMS:
                baseAction = new ExternalSmsAction(data);
                break;
            case AT_TEL: {
                baseAction = new JGOADExternalDialer(data);
                break;
            }
            case AT_EMAIL:
                baseAction = new ExternalEmailAction(data);
                break;
            case AT_HTTP:
                baseAction = new ExternalUrlAction(data);
                break;
            case AT_PLAY_AUDIO:
                baseAction = new JGOADPlayAudio(data);
                break;
            case AT_PLAY_VIDEO:
                baseAction = new PlayVideoAction(data);
                break;
            case AT_PAUSE_SDK:
                baseAction = new PauseAction(data);
                break;
            case AT_VOICE:
                baseAction = new NoOpAction(data);
                break;
            case AT_MARK_CONTENT_READ:
                baseAction = new MarkContentReadAction(data);
                break;

            // Any type without its own case reaches this branch; with no resolvers registered the
            // loop body never runs and the result stays null.
            default:
                // Let the registered extensions resolve the action; the first non-null result wins.
                for (final ActionResolver it : extensions.getResolvers()) {
                    BaseAction action = it.resolve(data);
                    if (action != null) {
                        baseAction = action;
                        break;
                    }
                }
                // No resolver returned an action, so this is logged and the method goes on to
                // return null.
                if (baseAction == null) {
                    Logger.Diagnostics.verbose();
                }
                break;
        }

        // The instanceof test is false for null, so the cause type is stamped only on a created
        // action; it is set again even for branches whose constructor already received it.
        if (baseAction instanceof BaseAction) {
            final BaseAction s = (BaseAction) baseAction;
            s.causeType = causeType;
        }
        return baseAction;
    }
}
