package app.downloads;

import app.core.SdkHub;
import contentserver.ContentServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchNetTest {
    @Test
    public void probe() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        SdkHub hub = SdkHub.Companion.getInstance();
        final Object[] out = new Object[1];
        hub.imageRequestQueue.request(server.baseUrl() + "/media/badge.png", (w, h) -> { out[0] = w + "x" + h; return kotlin.Unit.INSTANCE; },
                e -> { out[0] = e; e.printStackTrace(); return kotlin.Unit.INSTANCE; }, true);
        for (int i = 0; i < 100 && out[0] == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        System.out.println("DBG " + out[0]);
        server.stop();
    }
}
