package app.report;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.SdkHub;

import com.calreren.sdk.report.JGOReportEventType;
import com.google.gson.JsonObject;

import contentserver.ContentServer;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reports of the running app go to the content server stand-in; while it is down they wait on disk,
 * the server is marked unavailable, and a ping brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    /** Waits as await does, and starts an upload each second, as the app's next report would. */
    public static <T> T awaitUploading(SdkHub hub, Callable<T> value) throws Exception {
        long[] nextUpload = {System.currentTimeMillis() + 1000};
        return await(() -> {
            if (System.currentTimeMillis() > nextUpload[0]) {
                nextUpload[0] += 1000;
                hub.reportManager.uploadIfReady();
            }
            return value.call();
        });
    }

    private static JsonObject uploaded(String text) {
        for (JsonObject report : server.reports()) {
            if (report.get("description").getAsString().endsWith(text)) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void reportsUploadAndWaitOnDiskWhileTheServerIsDown() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        hub.reports.reportInfoEvent(JGOReportEventType.INFO, "first");
        JsonObject first = await(() -> uploaded("first"));
        assertNotNull(first);
        assertEquals("info", first.get("event").getAsString());

        // Once that upload has finished, the server goes down.
        assertNotNull(await(() -> hub.reportManager.getPendingReports().isEmpty() ? true : null));
        Thread.sleep(100);
        server.setAvailable(false);
        hub.reports.reportInfoEvent(JGOReportEventType.INFO, "second");
        // A stored report's file is named by its time in ms, so two reports of one ms share a file.
        Thread.sleep(5);
        hub.reports.reportInfoEvent(JGOReportEventType.INFO, "third");
        // The 503 marks the server unavailable and keeps the waiting reports on disk. A report that
        // came in while the last upload was still finishing waits for the next upload.
        assertNotNull(awaitUploading(hub, () -> {
            if (!hub.serverAvailability.getUnavailable()) {
                return null;
            }
            java.util.Iterator<Report> stored = hub.reportRepository.iterateReports().iterator();
            while (stored.hasNext()) {
                if (stored.next().report.contains("second")) {
                    return true;
                }
            }
            return null;
        }));

        server.setAvailable(true);
        assertNotNull(await(() -> hub.serverAvailability.getUnavailable() ? null : true));
        // The next upload sends the waiting reports together and clears them from disk.
        assertNotNull(awaitUploading(hub, () -> uploaded("third")));
        assertNotNull(uploaded("second"));
        assertTrue(await(() -> hub.reportRepository.iterateReports().iterator().hasNext() ? null : true));
    }
}
