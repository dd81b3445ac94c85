/*
 * Turns app activity into ReportParams records and emits them on mutableReports, which is exposed
 * read-only as reports. Scene changes, list views, webview messages, tray views, location fixes
 * and crashes are each shaped into a description and a string map, then passed to recordReport.
 * recordReport drops everything while disabled is set, and drops debug events unless the server
 * settings allow them. Two pairs of fields hold start times: currentScene with sceneEnterTime, and
 * trayScene with trayEnterTime. setCurrentScene and setTrayData must run first so that a later
 * view-time report measures from that start.
 */
package com.calreren.sdk.report;

import app.animation.ValidId;
import app.box.attributes.SceneTransition;
import app.core.Handler2;
import app.core.SceneStack;
import app.devices.Clock;
import app.expression.JsonParser;
import app.location.GpsFix;
import app.observable.BufferedObservable;
import app.observable.Logger;
import app.observable.Observable;
import app.cache2.SettingsStore;
import com.calreren.sdk.box.JGOSceneId;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class JGOReports
{
    public static final Level infoLevel = Level.INFO;
    public static final Level errorLevel = Level.ERROR;

    public enum Level { INFO, ERROR }

    public final Handler2 clock;
    public final SettingsStore serverSettings;
    public final SettingsStore contentSettings;
    public final SceneStack sceneStack;
    public final JsonParser json;

    /**
     * reports is the same object as mutableReports, typed so that callers can only observe it.
     */
    public final BufferedObservable<ReportParams> mutableReports;
    public final Observable<ReportParams> reports;

    /**
     * While true, recordReport emits nothing, so every public report method becomes a no-op.
     */
    public boolean disabled;

    public JGOReports(Handler2 clock, SettingsStore serverSettings, SettingsStore contentSettings,
            SceneStack sceneStack, JsonParser json)
    {
        this.clock = clock;
        this.serverSettings = serverSettings;
        this.contentSettings = contentSettings;
        this.sceneStack = sceneStack;
        this.json = json;
        mutableReports = new BufferedObservable<>();
        reports = mutableReports;
    }

    /*
     * Scene Views
     */
    public SceneTransition currentScene;
    /**
     * Milliseconds from the clock at which currentScene became current; setCurrentScene sets it
     * every time the scene changes.
     */
    public long sceneEnterTime;

    /** Reports SCENE_VIEW_TIME for the previous scene when the scene changes. */
    public final void setCurrentScene(SceneTransition scene)
    {
        // Equal scenes, including null after null, leave the timer running, so a repeated scene is
        // not reported twice.
        if (Objects.equals(scene, currentScene)) { return; }
        SceneTransition last = currentScene;
        if (last != null) {
            // The settings are reloaded on every scene change, and the view time is reported only
            // when a non-empty userKey is stored. The timer still restarts below when nothing is
            // reported.
            SettingsStore settings = (SettingsStore) contentSettings;
            settings.loadSettings();
            CharSequence userKey = settings.userKey;
            if (userKey != null && userKey.length() != 0) {
                // The clock field must really be a Clock, or the cast throws ClassCastException.
                // The millisecond difference is divided by a float and then widened; for example,
                // 2500 ms gives 2.5, stored as "2.50" and described as "2.5 secs".
                double sceneViewDuration = (((Clock) clock).getNow() - sceneEnterTime) / 1000.0F; // seconds
                Map<String, String> params = new HashMap<>();
                params.put("duration", String.format("%.2f", Double.valueOf(sceneViewDuration)));
                String desc = String.format("view %s in %.1f secs", last.toString(), sceneViewDuration);

                reportSceneEvent(JGOReportEventType.SCENE_VIEW_TIME, last, desc, params);
            }
        }
        // The new scene and its start time are recorded even when no report was sent.
        currentScene = scene;
        sceneEnterTime = ((Clock) clock).getNow();
    }

    /*
     * List Views
     */
    public final void reportListView(SceneTransition scene, String listVar, float duration)
    {
        // The trace runs even when scene is null, although no report is then emitted.
        Logger.DIAGNOSTICS.traceListView();

        Map<String, String> params = new HashMap<>();
        params.put("duration", String.format("%.2f", Float.valueOf(duration)));
        // A null listVar becomes an empty string in the map, but the description below still
        // formats it as "null".
        params.put("list_var", listVar != null ? listVar : "");
        if (scene != null) {
            JGOSceneId sceneId = scene.scene;
            if (sceneId != null) {
                params.put("list", sceneId.id);
            }
            ValidId contentId = scene.node;
            if (contentId != null) {
                params.put("list_contentId", contentId.text);
            }
            // A duration of 1.5 gives "1.50" in both the map and the description.
            reportSceneEvent(JGOReportEventType.LIST_VIEW_TIME, scene,
                    String.format("list %s.%s in %.2f secs", scene.toString(), listVar, Float.valueOf(duration)), params);
        }
    }

    /*
     * WebView
     */
    public final void reportWebViewMessage(String message, String property)
    {
        // Null or empty messages are ignored before any parsing.
        if (message == null || message.length() == 0) return;

        Map<String, Object> props = json.parseMap(message);
        Logger.DIAGNOSTICS.traceWebViewMessage();

        if (props != null) {
            HashMap<String, String> params = new HashMap<>();
            for (String key : props.keySet())
            {
                // Every value is flattened with toString, so each parsed value must be non-null or
                // this line throws.
                params.put(key, props.get(key).toString());
            }
            // A non-blank property is added only if the message has no "property" key of its own,
            // so the message's value wins.
            if (property != null && !property.trim().isEmpty() && !params.containsKey("property"))
            {
                params.put("property", property);
            }

            reportInfoEntries(JGOReportEventType.WEBVIEW, "report from webview", params);
        }
        else {
            // Input that does not parse as a map is parsed as a list, and the result is discarded,
            // so no report is emitted.
            json.parseList(message);
        }
    }

    /*
     * Tray View
     */
    public SceneTransition trayScene;
    public long trayEnterTime;

    /**
     * Starts the tray timer; passing null means the next finishSceneView reports nothing.
     */
    public final void setTrayData(SceneTransition trayData)
    {
        trayScene = trayData;
        trayEnterTime = ((Clock) clock).getNow();
    }

    /** to handle tray view time, SCENE_VIEW_TIME */
    public final void finishSceneView()
    {
        SceneTransition current = trayScene;
        if (current != null) {
            // Same conversion as for scenes: 1200 ms gives "1.20" and "1.2 secs".
            double trayViewDuration = (((Clock) clock).getNow() - trayEnterTime) / 1000.0F; // seconds
            Map<String, String> params = new HashMap<>();
            params.put("duration", String.format("%.2f", Double.valueOf(trayViewDuration)));
            String desc = String.format("view %s in %.1f secs", current.toString(), trayViewDuration);
            reportSceneEvent(JGOReportEventType.SCENE_VIEW_TIME, current, desc, params);
        }
        // Clearing both fields stops a second call from reporting the same tray view again.
        trayScene = null;
        trayEnterTime = 0L;
    }

    /*
     * basic
     */
    public final void reportInfoEvent(JGOReportEventType event, String message) {
        // Attaches the scene on top of sceneStack at the time of the call.
        recordReport(infoLevel, event, sceneStack.peek(), message, null);
    }

    public final void reportErrorEvent(JGOReportEventType event, String message) {
        recordReport(errorLevel, event, sceneStack.peek(), message, null);
    }

    public final void reportInfoEntries(JGOReportEventType event, String desc, Map<String, String> entries) {
        recordReport(infoLevel, event, sceneStack.peek(), desc, entries);
    }

    /** The periodic background wake-up: recorded as an info report, which also sends what is pending. */
    public final void onAlarm() {
        reportInfoEvent(JGOReportEventType.INFO, "alarm");
    }

    public final void reportSceneEvent(JGOReportEventType event, SceneTransition scene, String desc, Map<String, String> entries)
    {
        recordReport(infoLevel, event, scene, desc, entries);
    }

    public final void recordReport(
        Level level,
        JGOReportEventType event,
        SceneTransition sceneData,
        String description,
        Map<String, String> optionalEntries
    )
    {
        // This check comes first, so nothing below, not even the settings reload, runs while
        // disabled is set.
        if (disabled) return;

        if (event.isDebugEvent())
        {
            // debug events are only reported when auto login or the test server is enabled
            SettingsStore settings = (SettingsStore) serverSettings;
            settings.loadSettings();
            // The non-short-circuit | reads both flags; either one being true lets debug events
            // through.
            if (!(settings.autoLogin | settings.useTestServer))
            {
                return;
            }

            // DEBUG_BEACON_INFO is always dropped, even when the other debug events are allowed.
            if (event == JGOReportEventType.DEBUG_BEACON_INFO)
            {
                return;
            }
        }

        // Each accepted call emits one new ReportParams, whose map is the caller's own object.
        mutableReports.emit(new ReportParams(
            level, event, sceneData, description, optionalEntries
        ));
    }

    // helpers
    public final void reportLocation(GpsFix fix, boolean inForeground, boolean isValid)
    {
        // A null fix produces no report.
        if (fix == null) { return; }

        StringBuilder sb = new StringBuilder();
        sb.append(inForeground ? "[fg]" : "[bg]");
        sb.append("->");
        // Coordinates use six decimals; for example, a foreground fix at latitude 1.5 starts
        // "[fg]->1.500000,".
        sb.append(String.format("%.6f", Float.valueOf(fix.latitude))); sb.append(',');
        sb.append(String.format("%.6f", Float.valueOf(fix.longitude))); sb.append(',');
        sb.append(fix.provider); sb.append(','); sb.append("acc= ");
        sb.append(fix.accuracy); sb.append(',');
        sb.append("age= "); sb.append(fix.timeStamp); sb.append(',');
        sb.append("isValid="); sb.append(isValid);
        // Invalid fixes are sent as a debug event, so they are subject to the gate in
        // recordReport.
        JGOReportEventType event = isValid ? JGOReportEventType.LOCATION : JGOReportEventType.DEBUG_LOCATION_INFO;

        reportInfoEvent(event, sb.toString());
    }

    public final void reportCrash(Throwable error)
    {
        // Emits two error reports in order: APP_STOP with the message, then APP_CRASH with the
        // stack trace.
        reportErrorEvent(JGOReportEventType.APP_STOP, new StringBuilder()
                .append("exit application (crash) > ")
                .append(error != null ? error.getMessage() : "no message")
                .toString());
        String stackTrace;
        // A null error skips the stack-trace call and uses the fixed text instead; the assignment
        // inside the condition also sets stackTrace for the non-null case.
        if (error == null || (stackTrace = android.util.Log.getStackTraceString(error)) == null) {
            stackTrace = "app has crashed unexpectedly";
        }
        reportErrorEvent(JGOReportEventType.APP_CRASH, stackTrace);
    }

    /*
     * POJO
     */
    public static final class ReportParams
    {
        /**
         * An immutable value object carrying one report, compared field by field; any field may be
         * null.
         */
        public final Level level;
        public final JGOReportEventType event;
        public final SceneTransition sceneData;
        public final String description;
        public final Map<String, String> optionalEntries;

        public ReportParams(Level level, JGOReportEventType event, SceneTransition sceneData,
                String description, Map<String, String> optionalEntries)
        {
            this.level = level;
            this.event = event;
            this.sceneData = sceneData;
            this.description = description;
            this.optionalEntries = optionalEntries;
        }

        /**
         * Two reports are equal when all five fields are equal, with null matching null.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (o instanceof ReportParams) {
                ReportParams other = (ReportParams) o;
                return Objects.equals(level, other.level) && Objects.equals(event, other.event)
                        && Objects.equals(sceneData, other.sceneData) && Objects.equals(description, other.description)
                        && Objects.equals(optionalEntries, other.optionalEntries);
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            // Folds the fields in order with a factor of 31 and counts null as 0, so an all-null
            // report hashes to 0. Equal reports get equal hashes, which keeps hashCode consistent
            // with equals.
            int result = (level != null ? level.hashCode() : 0) * 31;
            result = (result + (event != null ? event.hashCode() : 0)) * 31;
            result = (result + (sceneData != null ? sceneData.hashCode() : 0)) * 31;
            result = (result + (description != null ? description.hashCode() : 0)) * 31;
            return result + (optionalEntries != null ? optionalEntries.hashCode() : 0);
        }

        @Override
        public String toString()
        {
            return new StringBuilder("ReportParams(level=").append(level)
                    .append(", event=").append(event)
                    .append(", sceneData=").append(sceneData)
                    .append(", description=").append(description)
                    .append(", optionalEntries=").append(optionalEntries)
                    .append(")").toString();
        }
    }
}
