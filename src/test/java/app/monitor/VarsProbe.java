package app.monitor;

import app.core.SdkHub;
import com.calreren.app.MainActivity;
import contentserver.ContentServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VarsProbe {
    static Object field(Object o, String name) {
        try { java.lang.reflect.Field f = o.getClass().getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (Exception e) { return "?" + e; }
    }
    @Test
    public void probe() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        System.setProperty("calreren.serverUrl", server.baseUrl());
        SdkHub hub = SdkHub.Companion.getInstance();
        hub.errors.reports.subscribe(r -> { System.out.println("REPORT " + r.severity); r.throwable.printStackTrace(System.out); });
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 300 && hub.sceneRouter.getCurrentRootScene() == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        System.out.println("ROOT " + hub.sceneRouter.getCurrentRootScene());
        System.out.println("initialized " + field(hub.appLifecycle, "initialized") + " ready " + field(hub.appLifecycle, "mainActivityReady") + " paused " + field(hub.appLifecycle, "isPaused"));
        System.out.println("startup responded " + hub.startupDownloader.getHasResponded() + " stopped " + hub.startupDownloader.getStopped() + " userKey " + hub.settings.userKey);
        System.out.println("url " + hub.urlBuilder);
        server.stop();
    }
}
