package app.monitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.SdkHub;
import com.calreren.app.MainActivity;
import contentserver.ContentServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VarsProbe {
    static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
    static void settle(long ms) { long end = System.currentTimeMillis() + ms; while (System.currentTimeMillis() < end) { try { Thread.sleep(20); } catch (InterruptedException e) { } org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); } }
    static ActivityController<MainActivity> show(SdkHub hub, String sceneId) {
        ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 300 && hub.sceneRouter.getCurrentRootScene() == null; i++) settle(30);
        com.calreren.sdk.box.JGOBox root = hub.sceneRouter.getCurrentRootScene().rootBox;
        app.action.BaseAction action = hub.actionFactory.createAction(root, new com.calreren.sdk.network.models.JGOActionModel(java.util.Arrays.asList("replace_root_scene", sceneId)), com.calreren.sdk.actiondata.JGOCauseType.CT_BUTTON_PRESS);
        hub.actionQueue.executeWithDialog(action, null, root);
        for (int i = 0; i < 300 && !sceneId.equals(hub.sceneRouter.getCurrentRootScene().sceneId.id); i++) settle(30);
        return controller;
    }
    static Object field(Object o, String name) {
        try { java.lang.reflect.Field f = o.getClass().getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (Exception e) { return "?" + e; }
    }
    @Test
    public void probe() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        System.setProperty("calreren.serverUrl", server.baseUrl());
        server.setVariable("score", new com.google.gson.JsonPrimitive(120));
        SdkHub hub = SdkHub.Companion.getInstance();
        hub.errors.reports.subscribe(r -> { System.out.println("REPORT " + r.severity); r.throwable.printStackTrace(System.out); });
        ActivityController<MainActivity> a = show(hub, "vars");
        VariableSubscription sub = hub.variableMonitor.getPollers().get("score");
        System.out.println("active " + sub.isActive() + " count " + sub.countActive() + " obs " + sub.observers + " interval " + sub.variable.interval + " limit " + sub.variable.limit + " job " + sub.job);
        for (String f : new String[]{"paused", "batchSize", "batchInFlight", "inFlightNames", "requestedNames", "deferredNames", "pendingRequests"}) System.out.println(f + "=" + field(hub.variableMonitor, f));
        try { System.out.println("direct " + kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> hub.networkQueue.requestVariables(java.util.Arrays.asList("score"), cont))); } catch (Throwable t) { t.printStackTrace(System.out); }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/v2/variables").openConnection();
        c.setDoOutput(true); c.setRequestMethod("POST"); c.getOutputStream().write(("vars=" + java.net.URLEncoder.encode("[\"score\"]", "UTF-8")).getBytes());
        System.out.println("RAW " + new String(c.getInputStream().readAllBytes()));
        System.out.println("PARSE " + hub.jsonParser.parseVariables("{\"success\":true,\"data\":{\"vars\":{\"score\":120},\"missingVariables\":[]}}"));
        for (String js : new String[]{"{\"success\":true,\"data\":{\"missingVariables\":[],\"vars\":{\"score\":120}}}", "{\"success\":true,\"data\":{\"vars\":{\"score\":\"x\"}}}", "{\"success\":true,\"data\":{\"vars\":{}}}"}) {
            try { System.out.println("P2 " + js + " -> " + hub.jsonParser.parseVariables(js)); } catch (Throwable t) { System.out.println("P2 " + js + " -> " + t); }
            try { System.out.println("P3 " + kotlinx.serialization.json.Json.Companion.parse(com.calreren.sdk.network.models.JGOVariablesModel.Companion.serializer(), js)); } catch (Throwable t) { t.printStackTrace(System.out); }
        }
        System.out.println("ENC " + hub.jsonParser.encodeList(java.util.Arrays.asList("score")));
        for (int i = 0; i < 8; i++) {
            StringBuilder sb = new StringBuilder();
            texts(a.get().getWindow().getDecorView(), sb);
            ObservedVariable t = hub.sceneRouter.getCurrentRootScene().variables.get("ticks");
            ObservedVariable p = hub.sceneRouter.getCurrentRootScene().variables.get("score");
            System.out.println("T+" + i + " " + sb + " ticks=" + (t == null ? null : t.getValue()) + " score=" + (p == null ? null : p.getValue() + " src " + p.source + " name " + p.name) + " pollers=" + hub.variableMonitor.getPollers().keySet() + " timers=" + hub.sceneTimerManager.timers.size() + " obs=" + (t == null ? null : t.attributeObservers) + " lastAttr=" + (t == null ? null : t.lastValueAttr.key + "/" + t.lastValueAttr.getValue()) + " labelText=" + hub.sceneRouter.getCurrentRootScene().boxes.get("label").findAttribute(com.calreren.sdk.box.params.JGONodeAttributeKey.TEXTBOX_TEXT));
            settle(1000);
        }
        server.stop();
    }
}
