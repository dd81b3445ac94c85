/*
 * Pairs a timed reload of the top scene with a one-shot marker kept in settings.
 * resumeSceneOnReturn checks how long ago the stored sync time was and clears it. If more than
 * retryCount seconds have passed, it sets the debug flag and queues a replace-root action to the
 * scene on top of the stack. addResetParam consumes that flag: for the first URL containing
 * /placefinder afterwards, it clears the flag and appends reset=true.
 */
package app.core;

import android.net.Uri;

import app.action.NavigationAction;
import app.box.attributes.SceneTransition;
import app.cache2.SettingsStore;
import app.observable.Logger;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.params.JGOTransition;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaceFinderUrlHandler {
    public final SettingsStore settings;
    public final SceneStack sceneStack;
    public final ActionQueue actionQueue;

    public static final PlaceFinderUrlHandler.Companion Companion = new PlaceFinderUrlHandler.Companion(null);

    /**
     * Reads both values after loadSettings and zeroes the in-memory lastSyncTime before deciding.
     * A zero stored time or a non-positive retryCount never resumes. Returns true only when it
     * queued the action.
     */
    public final boolean resumeSceneOnReturn() {
        this.settings.loadSettings();
        long lastSyncTime = this.settings.lastSyncTime;
        this.settings.loadSettings();
        int retryCount = this.settings.retryCount;
        this.settings.lastSyncTime = 0L;
        Logger.Diagnostics.trace();
        boolean resume = false;
        if (lastSyncTime > 0L && retryCount > 0) {
            // lastSyncTime comes from the settings clock; reading that clock here lets the subtraction
            // make sense. For example, 95000 ms now minus 5000 ms stored gives 90 s, which is over
            // a retryCount of 60, so the scene resumes.
            double elapsed = this.settings.clock.now() - lastSyncTime;
            Logger.Diagnostics.trace();
            // retryCount is compared in seconds
            if (elapsed / 1000.0D > (double)retryCount) {
                resume = true;
            }
        }

        if (resume) {
            // Sets the flag that addResetParam consumes on the next place-finder URL.
            this.settings.setDebugEnabled(true);
            SceneTransition transition = this.sceneStack.peek();
            ActionQueue actionQueue = this.actionQueue;
            actionQueue.lastNavigateBackTime = 0L;
            // Targets the scene and node of the current stack top, so the root is replaced with
            // the scene already on top; if peek returns null, both become null.
            NavigationAction action = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_URL_SCHEME, this.sceneStack.peek(), new SceneTransition(transition != null ? transition.scene : null, transition != null ? transition.node : null, null), JGOTransition.TT_NONE, null, null, null, false);
            actionQueue.enqueueActionItem(action);
        }

        return resume;
    }

    /**
     * Returns url unchanged unless it contains /placefinder (case-sensitive) and the debug flag is
     * set. In that case the flag is cleared first, so only one URL gets the marker. An existing
     * query keeps its parameters and gains reset=true at the end.
     */
    public final String addResetParam(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        String result = url;
        if (StringsKt.contains((CharSequence)url, (CharSequence)"/placefinder", false)) {
            this.settings.loadSettings();
            if (this.settings.debugEnabled) {
                this.settings.setDebugEnabled(false);
                Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("reset", "true");
                Uri uri = builder.build();
                result = uri.toString();
                Intrinsics.checkExpressionValueIsNotNull(result, "Uri.parse(url).buildUpon\u2026      .build().toString()");
            }
        }

        return result;
    }

    public PlaceFinderUrlHandler(SettingsStore settings, SceneStack sceneStack, ActionQueue actionQueue) {
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        Intrinsics.checkParameterIsNotNull(sceneStack, "sceneStack");
        Intrinsics.checkParameterIsNotNull(actionQueue, "actionQueue");
        this.settings = settings;
        this.sceneStack = sceneStack;
        this.actionQueue = actionQueue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
