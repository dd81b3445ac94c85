/*
 * Bundles seventeen shared services that extensions receive as one value, covering lifecycle
 * events, app and activity hosts, variable stores, networking, settings, reporting, task
 * execution, JSON parsing, beacon sync and scene globals. The constructor requires every one to be
 * non-null and only stores them. Equality, hashing and the string form cover all seventeen fields
 * in declaration order, so two contexts are equal only when each paired field is equal.
 */
package app.core;

import app.animation.SceneState;
import app.animation.VariableRepository;
import app.cache2.SettingsStore;
import app.downloads.HttpClient;
import app.expression.JsonParser;
import app.loader.task.TaskExecutor;
import app.location.beacon.BeaconSync;
import app.monitor.VariableMonitor;

import com.calreren.sdk.android.JGOAppPermissions;
import com.calreren.sdk.network.JGONetworkQueue;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReports;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionContext {
    /**
     * equals, hashCode and toString all walk the fields in this order, so a new field must be
     * added to all three and to the constructor.
     */
    public final AppCycleEventSource lifecycleEvents;
    /**
     * Named appDelegate, though typed ActivityHost; toString prints it under that name.
     */
    public final ActivityHost appDelegate;
    public final AppContext appContext;
    public final VariableRepository variableRepository;
    public final JGOAppPermissions appPermissions;
    public final InteractionState interactionState;
    public final JGONetworkQueue networkQueue;
    public final HttpClient httpClient;
    /**
     * Named session throughout, though its type is VariableStore.
     */
    public final VariableStore session;
    public final SettingsStore settings;
    public final JGOReports report;
    public final JGOPropertyManager propertyManager;
    public final TaskExecutor executor;
    public final VariableMonitor variableMonitor;
    public final JsonParser json;
    public final BeaconSync beaconRepository;
    public final SceneState sceneGlobals;

    /**
     * Checks each argument in parameter order and throws on the first null, before any field is
     * assigned.
     */
    public ExtensionContext(AppCycleEventSource lifecycleEvents, ActivityHost appDelegate, AppContext appContext, VariableRepository variableRepository, JGOAppPermissions appPermissions, InteractionState interactionState, JGONetworkQueue networkQueue, HttpClient httpClient, VariableStore session, SettingsStore settings, JGOReports report, JGOPropertyManager propertyManager, TaskExecutor executor, VariableMonitor variableMonitor, JsonParser json, BeaconSync beaconRepository, SceneState sceneGlobals) {
        Intrinsics.checkParameterIsNotNull(lifecycleEvents, "lifecycleEvents");
        Intrinsics.checkParameterIsNotNull(appDelegate, "appDelegate");
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(variableRepository, "variableRepository");
        Intrinsics.checkParameterIsNotNull(appPermissions, "appPermissions");
        Intrinsics.checkParameterIsNotNull(interactionState, "interactionState");
        Intrinsics.checkParameterIsNotNull(networkQueue, "networkQueue");
        Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
        Intrinsics.checkParameterIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        Intrinsics.checkParameterIsNotNull(report, "report");
        Intrinsics.checkParameterIsNotNull(propertyManager, "propertyManager");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(variableMonitor, "variableMonitor");
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(beaconRepository, "beaconRepository");
        Intrinsics.checkParameterIsNotNull(sceneGlobals, "sceneGlobals");
        this.lifecycleEvents = lifecycleEvents;
        this.appDelegate = appDelegate;
        this.appContext = appContext;
        this.variableRepository = variableRepository;
        this.appPermissions = appPermissions;
        this.interactionState = interactionState;
        this.networkQueue = networkQueue;
        this.httpClient = httpClient;
        this.session = session;
        this.settings = settings;
        this.report = report;
        this.propertyManager = propertyManager;
        this.executor = executor;
        this.variableMonitor = variableMonitor;
        this.json = json;
        this.beaconRepository = beaconRepository;
        this.sceneGlobals = sceneGlobals;
    }

    /**
     * Returns true at once for the same instance. Otherwise other must be an ExtensionContext
     * whose fields all match by Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * uses each field's equals. The class is final, so instanceof is an exact type check.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExtensionContext) {
                ExtensionContext that = (ExtensionContext)other;
                // Comparison stops at the first mismatch, so field order changes only the cost,
                // not the result.
                if (Intrinsics.areEqual(this.lifecycleEvents, that.lifecycleEvents) && Intrinsics.areEqual(this.appDelegate, that.appDelegate) && Intrinsics.areEqual(this.appContext, that.appContext) && Intrinsics.areEqual(this.variableRepository, that.variableRepository) && Intrinsics.areEqual(this.appPermissions, that.appPermissions) && Intrinsics.areEqual(this.interactionState, that.interactionState) && Intrinsics.areEqual(this.networkQueue, that.networkQueue) && Intrinsics.areEqual(this.httpClient, that.httpClient) && Intrinsics.areEqual(this.session, that.session) && Intrinsics.areEqual(this.settings, that.settings) && Intrinsics.areEqual(this.report, that.report) && Intrinsics.areEqual(this.propertyManager, that.propertyManager) && Intrinsics.areEqual(this.executor, that.executor) && Intrinsics.areEqual(this.variableMonitor, that.variableMonitor) && Intrinsics.areEqual(this.json, that.json) && Intrinsics.areEqual(this.beaconRepository, that.beaconRepository) && Intrinsics.areEqual(this.sceneGlobals, that.sceneGlobals)) {
                    return true;
                }
            }

            // Reached for null, for another type, or for any mismatched field.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds each field's hash into a running total with a multiplier of 31, in the same field
     * order as equals. Contexts that are equal therefore hash the same whenever each field's
     * hashCode agrees with its equals.
     */
    @Override
    public int hashCode() {
        AppCycleEventSource lifecycleEvents = this.lifecycleEvents;
        // Starts at 0 because the last field has no else branch; it stays 0 when sceneGlobals is
        // null.
        int sceneGlobalsHash = 0;
        int lifecycleEventsHash;
        // Each block below repeats this pattern for one field, with null contributing 0.
        if (lifecycleEvents != null) {
            lifecycleEventsHash = lifecycleEvents.hashCode();
        } else {
            lifecycleEventsHash = 0;
        }

        ActivityHost appDelegate = this.appDelegate;
        int appDelegateHash;
        if (appDelegate != null) {
            appDelegateHash = appDelegate.hashCode();
        } else {
            appDelegateHash = 0;
        }

        AppContext appContext = this.appContext;
        int appContextHash;
        if (appContext != null) {
            appContextHash = appContext.hashCode();
        } else {
            appContextHash = 0;
        }

        VariableRepository variableRepository = this.variableRepository;
        int variableRepositoryHash;
        if (variableRepository != null) {
            variableRepositoryHash = variableRepository.hashCode();
        } else {
            variableRepositoryHash = 0;
        }

        JGOAppPermissions appPermissions = this.appPermissions;
        int appPermissionsHash;
        if (appPermissions != null) {
            appPermissionsHash = appPermissions.hashCode();
        } else {
            appPermissionsHash = 0;
        }

        InteractionState interactionState = this.interactionState;
        int interactionStateHash;
        if (interactionState != null) {
            interactionStateHash = interactionState.hashCode();
        } else {
            interactionStateHash = 0;
        }

        JGONetworkQueue networkQueue = this.networkQueue;
        int networkQueueHash;
        if (networkQueue != null) {
            networkQueueHash = networkQueue.hashCode();
        } else {
            networkQueueHash = 0;
        }

        HttpClient httpClient = this.httpClient;
        int httpClientHash;
        if (httpClient != null) {
            httpClientHash = httpClient.hashCode();
        } else {
            httpClientHash = 0;
        }

        VariableStore session = this.session;
        int sessionHash;
        if (session != null) {
            sessionHash = session.hashCode();
        } else {
            sessionHash = 0;
        }

        SettingsStore settings = this.settings;
        int settingsHash;
        if (settings != null) {
            settingsHash = settings.hashCode();
        } else {
            settingsHash = 0;
        }

        JGOReports report = this.report;
        int reportHash;
        if (report != null) {
            reportHash = report.hashCode();
        } else {
            reportHash = 0;
        }

        JGOPropertyManager propertyManager = this.propertyManager;
        int propertyManagerHash;
        if (propertyManager != null) {
            propertyManagerHash = propertyManager.hashCode();
        } else {
            propertyManagerHash = 0;
        }

        TaskExecutor executor = this.executor;
        int executorHash;
        if (executor != null) {
            executorHash = executor.hashCode();
        } else {
            executorHash = 0;
        }

        VariableMonitor variableMonitor = this.variableMonitor;
        int variableMonitorHash;
        if (variableMonitor != null) {
            variableMonitorHash = variableMonitor.hashCode();
        } else {
            variableMonitorHash = 0;
        }

        JsonParser json = this.json;
        int jsonHash;
        if (json != null) {
            jsonHash = json.hashCode();
        } else {
            jsonHash = 0;
        }

        BeaconSync beaconRepository = this.beaconRepository;
        int beaconRepositoryHash;
        if (beaconRepository != null) {
            beaconRepositoryHash = beaconRepository.hashCode();
        } else {
            beaconRepositoryHash = 0;
        }

        SceneState sceneGlobals = this.sceneGlobals;
        if (sceneGlobals != null) {
            sceneGlobalsHash = sceneGlobals.hashCode();
        }

        // Evaluated left to right; int overflow wraps silently. If only beaconRepositoryHash is 1
        // and all others are 0, the result is 31. If only sceneGlobalsHash is 5, the result is 5.
        // Earlier fields are multiplied by higher powers of 31, so reordering the terms changes
        // every hash.
        return (((((((((((((((lifecycleEventsHash * 31 + appDelegateHash) * 31 + appContextHash) * 31 + variableRepositoryHash) * 31 + appPermissionsHash) * 31 + interactionStateHash) * 31 + networkQueueHash) * 31 + httpClientHash) * 31 + sessionHash) * 31 + settingsHash) * 31 + reportHash) * 31 + propertyManagerHash) * 31 + executorHash) * 31 + variableMonitorHash) * 31 + jsonHash) * 31 + beaconRepositoryHash) * 31 + sceneGlobalsHash;
    }

    /**
     * Lists every field as name=value in declaration order, using each object's own toString and
     * printing null for null. The prefix reads JGOExtensionContext, not the class's simple name.
     */
    @Override
    public String toString() {
        return "JGOExtensionContext(lifecycleEvents=" + lifecycleEvents + ", appDelegate=" + appDelegate + ", appContext=" + appContext + ", variableRepository=" + variableRepository + ", appPermissions=" + appPermissions + ", interactionState=" + interactionState + ", networkQueue=" + networkQueue + ", httpClient=" + httpClient + ", session=" + session + ", settings=" + settings + ", report=" + report + ", propertyManager=" + propertyManager + ", executor=" + executor + ", variableMonitor=" + variableMonitor + ", json=" + json + ", beaconRepository=" + beaconRepository + ", sceneGlobals=" + sceneGlobals + ")";
    }


}
