package app.box.view;

import android.app.Activity;

import app.dialog.DialogDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a queued video dialog needs: the activity that shows it, the dialog queue for its error
 * message, and the callback that runs when it is dismissed.
 */
public final class ActionContext {
    public final Activity $activity;
    public final DialogDispatcher $dialogs;
    public final Function0<Unit> onDismissed;

    public ActionContext(Activity activity, DialogDispatcher dialogs, Function0<Unit> onDismissed) {
        this.$activity = activity;
        this.$dialogs = dialogs;
        this.onDismissed = onDismissed;
    }
}
