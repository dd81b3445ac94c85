/*
 * Turns incoming URIs and stored push state into root-scene navigation actions. handleUri
 * publishes any Base64 JSON payload to the deepLink variable. It then either records a
 * notification's scene and content ids in settings or parses a matching custom-scheme URI into
 * deepLinkParams. applySceneChange and applyPushedScene compare that state with the current root
 * scene and, when they differ, enqueue a replace-root action. clearStaleParams drops params once
 * the root no longer matches them, and paramsWithoutIds hands out the remaining extra params.
 */
package app.core;

import android.net.Uri;
import android.util.Base64;

import app.action.NavigationAction;
import app.animation.SceneInstance;
import app.animation.ValidId;
import app.box.attributes.SceneTransition;
import app.cache2.SettingsStore;
import app.expression.JsonParser;
import app.devices.IntentLauncher.QueryReader;
import app.monitor.ObservedVariable;
import app.monitor.VariableMonitor;
import app.observable.Logger;
import app.observable.QueryStringParser;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.property.JGOPropertyManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DeepLinkHandler {
    public final ActionQueue actionQueue;
    public final SceneStack sceneStack;
    public final SettingsStore settings;
    public final JGOPropertyManager propertyManager;
    public final SceneRouter sceneRoot;
    public final VariableMonitor variableMonitor;
    public final JsonParser json;
    /**
     * Holds the key-value pairs of the last custom-scheme URI. handleUri clears it and may replace
     * the map instance, so don't keep references to it across calls.
     */
    public Map<String, String> deepLinkParams;

    public static final DeepLinkHandler.Companion Companion = new DeepLinkHandler.Companion(null);
    public static final String TAG;
    // marks params whose scene navigation was already queued
    public static String NAV_FLAG_KEY;

    static {
        TAG = DeepLinkHandler.class.getSimpleName();
        NAV_FLAG_KEY = "has_navto_sceneid";
    }

    /**
     * Returns the same environment variable that handleUri writes the decoded payload into,
     * creating it as an object-typed variable if it is absent.
     */
    public final ObservedVariable deepLinkVariable() {
        return this.variableMonitor.getOrCreateEnvVariable("deepLink", JGOVariableValueType.OBJECT, null);
    }

    /**
     * Works on a copy, so removing the two id keys and the navigation flag leaves deepLinkParams
     * intact for later checks. For example, {sceneId=4, contentId=9, promo=x} yields {promo=x}.
     */
    public final HashMap<String, String> paramsWithoutIds() {
        Logger.Diagnostics.trace();
        HashMap params = new HashMap(this.deepLinkParams);
        params.remove("sceneId");
        params.remove("contentId");
        params.remove(NAV_FLAG_KEY);
        return params;
    }

    /**
     * Returns true only when it queued a navigation. The params must be non-empty, not yet
     * flagged, and contain a sceneId. It then navigates when there is no root scene or the root's
     * scene id differs from the parsed id. A sceneId that fails to parse becomes null, which still
     * differs from a non-null current id.
     */
    public final boolean applySceneChange() {
        boolean navigate = false;
        if (this.deepLinkParams.size() > 0 && !this.deepLinkParams.containsKey(NAV_FLAG_KEY)) {
            String sceneId = this.deepLinkParams.get("sceneId");
            if (sceneId != null) {
                if (this.sceneRoot.getCurrentRootScene() != null) {
                    SceneInstance currentRoot = this.sceneRoot.getCurrentRootScene();
                    Object currentSceneId;
                    if (currentRoot != null) {
                        currentSceneId = currentRoot.sceneId;
                    } else {
                        currentSceneId = null;
                    }

                    if (!Intrinsics.areEqual(currentSceneId, JGOSceneId.Companion.parseOrNull(sceneId))) {
                        navigate = true;
                    }
                } else {
                    navigate = true;
                }
            }
        }

        Logger.Diagnostics.trace();
        if (navigate) {
            // The flag is set before queuing, so a second call with the same params returns false
            // instead of queuing again.
            this.deepLinkParams.put(NAV_FLAG_KEY, "true");
            ActionQueue actionQueue = this.actionQueue;
            actionQueue.lastNavigateBackTime = 0L;
            // Replaces the root scene with the URL scheme as cause, the current stack top as
            // origin, and the parsed sceneId and contentId as target, using transition type
            // TT_NONE.
            NavigationAction action = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_URL_SCHEME, this.sceneStack.peek(), new SceneTransition(JGOSceneId.Companion.parseOrNull(this.deepLinkParams.get("sceneId")), ValidId.Companion.parse(this.deepLinkParams.get("contentId")), null), JGOTransition.TT_NONE, null, null, null, false);
            actionQueue.enqueueActionItem(action);
        }

        return navigate;
    }

    /**
     * With no pending scene this returns false. Otherwise it skips navigation only when all of
     * these hold: the pending data is null or matches the active property code ignoring case, a
     * root scene exists, and that root already shows both the pending scene and the pending
     * location. Every other case queues, including a data mismatch.
     */
    public final boolean applyPushedScene() {
        SettingsStore settings = this.settings;
        JGOSceneId pendingSceneId = settings.pendingSceneId;
        String pendingData = settings.pendingData;
        boolean navigate = false;

        if (pendingSceneId != null) {
            if ((pendingData == null || StringsKt.equals(pendingData, this.propertyManager.getActivePropertyCode(), true)) && this.sceneRoot.getCurrentRootScene() != null) {
                ValidId pendingLocation = this.settings.pendingLocation;
                SceneInstance currentRoot = this.sceneRoot.getCurrentRootScene();
                if (Intrinsics.areEqual(currentRoot != null ? currentRoot.sceneId : null, pendingSceneId)) {
                    SceneInstance root = this.sceneRoot.getCurrentRootScene();
                    if (!Intrinsics.areEqual(root != null ? root.content : null, pendingLocation)) {
                        navigate = true;
                    }
                } else {
                    navigate = true;
                }
            } else {
                navigate = true;
            }
        }
        Logger.Diagnostics.trace();
        if (navigate) {
            ActionQueue actionQueue = this.actionQueue;
            actionQueue.lastNavigateBackTime = 0L;

            settings = this.settings;
            // The cause here is a push, and pendingData travels with the action. The target scene
            // and location are re-read from settings, while pendingData is the value captured at
            // the start.
            NavigationAction action = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_PUSH, this.sceneStack.peek(), new SceneTransition(settings.pendingSceneId, settings.pendingLocation, null), JGOTransition.TT_NONE, null, null, pendingData, false);
            actionQueue.enqueueActionItem(action);
        }
        return navigate;
    }

    /**
     * Keeps params only while they still describe the current root. For example, params for scene
     * 7 are dropped while scene 3 is the root. With no root and a missing or unparseable sceneId,
     * both sides are null, so the params stay.
     */
    public final void clearStaleParams() {
        Logger.Diagnostics.trace();
        if (!this.deepLinkParams.isEmpty()) {
            JGOSceneId sceneId = JGOSceneId.Companion.parseOrNull(this.deepLinkParams.get("sceneId"));
            Logger.Diagnostics.trace();
            SceneInstance currentRoot = this.sceneRoot.getCurrentRootScene();
            Object currentSceneId;
            if (currentRoot != null) {
                currentSceneId = currentRoot.sceneId;
            } else {
                currentSceneId = null;
            }

            if (!Intrinsics.areEqual(currentSceneId, sceneId)) {
                this.deepLinkParams.clear();
            }
        }
    }

    /**
     * A null uri still publishes a null payload and clears params before returning.
     */
    public final void handleUri(Uri uri) {
        Logger.Diagnostics.trace();
        String smsKeyword = null;
        QueryReader reader;
        if (uri != null) {
            reader = new QueryReader(uri);
        } else {
            reader = null;
        }

        ObservedVariable deepLinkVariable = this.variableMonitor.getOrCreateEnvVariable("deepLink", JGOVariableValueType.OBJECT, null);
        Map<String, Object> data;
        if (reader != null) {
            // The data value is decoded from Base64 with default flags, read as UTF-8 text and
            // parsed as a JSON object. Invalid Base64 or a missing value leaves data null.
            String encoded = reader.getParam("data");
            if (encoded != null) {
                byte[] decoded = null;
                try {
                    decoded = Base64.decode(encoded, 0);
                } catch (IllegalArgumentException e) {
                    // invalid Base64 is treated as no data
                }

                if (decoded != null) {
                    data = this.json.parseMap(new String(decoded, Charsets.UTF_8));
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        // Written on every call, even with null, so a previous link's payload is replaced.
        deepLinkVariable.setValue(data, true);
        // Cleared before the scheme is inspected, so a notification URI or an unrecognized scheme
        // leaves deepLinkParams empty.
        this.deepLinkParams.clear();
        if (uri == null) {
            return;
        }

        String scheme = uri.getScheme();
        // Notification URIs never fill deepLinkParams; they store their ids in settings through
        // setPendingState.
        if (scheme != null && scheme.length() != 0 && Intrinsics.areEqual(scheme, "notification")) {
            JGOSceneId sceneId = null;
            ValidId contentId = null;
            try {
                sceneId = JGOSceneId.Companion.parseOrNull(reader != null ? reader.getParam("sceneId") : null);
                contentId = ValidId.Companion.parse(reader != null ? reader.getParam("contentId") : null);
                if (reader != null) {
                    smsKeyword = reader.getParam("smsKeyword");
                }
            } catch (UnsupportedOperationException e) {
                // A parse failure is logged and keeps whichever ids were read before it, so the
                // both-present check below decides.
                Logger.Diagnostics.e(e);
            }

            Logger.Diagnostics.trace();
            // Pending state is saved only when both ids parsed; smsKeyword may be null.
            if (sceneId != null && contentId != null) {
                this.settings.setPendingState(sceneId, contentId, smsKeyword);
            }
        } else if (StringsKt.equals(scheme, this.propertyManager.getActiveProperty().getPropertyCode(), true)) {
            // Reached only when the scheme equals the active property's code, ignoring case; any
            // other scheme is left unhandled.
            String query = uri.getQuery();
            boolean noQuery;
            if (query != null) {
                noQuery = query.length() == 0;
            } else {
                noQuery = true;
            }

            // With an empty or missing query, the host part is parsed as the query string instead.
            if (noQuery) {
                query = uri.getHost();
            }

            this.deepLinkParams = QueryStringParser.INSTANCE.parseQuery(query, true);
            Logger.Diagnostics.trace();
        }
    }

    public DeepLinkHandler(ActionQueue actionQueue, SceneStack sceneStack, SettingsStore settings, JGOPropertyManager propertyManager, SceneRouter sceneRoot, VariableMonitor variableMonitor, JsonParser json) {
        Intrinsics.checkParameterIsNotNull(actionQueue, "actionQueue");
        Intrinsics.checkParameterIsNotNull(sceneStack, "sceneStack");
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        Intrinsics.checkParameterIsNotNull(propertyManager, "propertyManager");
        Intrinsics.checkParameterIsNotNull(sceneRoot, "sceneRoot");
        Intrinsics.checkParameterIsNotNull(variableMonitor, "variableMonitor");
        Intrinsics.checkParameterIsNotNull(json, "json");
        this.actionQueue = actionQueue;
        this.sceneStack = sceneStack;
        this.settings = settings;
        this.propertyManager = propertyManager;
        this.sceneRoot = sceneRoot;
        this.variableMonitor = variableMonitor;
        this.json = json;
        this.deepLinkParams = new HashMap<>();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
