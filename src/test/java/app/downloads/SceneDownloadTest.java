package app.downloads;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.animation.ImageSizeCache;
import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.SdkHub;

import com.calreren.sdk.box.JGOSceneId;

import contentserver.ContentServer;

import db.Scene;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scene downloads of the running app against the content server stand-in. The app's encrypted
 * scene database is opened through the test class path's SupportFactory, which uses the framework
 * SQLite (SQLCipher's native library can't load on a JVM); the driver, schema and queries are the
 * app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneDownloadTest {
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

    @Test
    public void sceneIsCachedServedWhileFreshAndNavigationCancelsEarlierFetch() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        JGOSceneId details = new JGOSceneId("details");
        SceneSpec spec = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> hub.sceneDownloader.fetchSceneForRendering(details, c));
        assertNotNull(spec);
        Scene.Impl row = (Scene.Impl) hub.database.sceneQueries.getById("details").executeAsOneOrNull();
        assertTrue(row.json.contains("Sign in"));

        // Fresh (ttl 300 s): read back from the database with the server down.
        server.setAvailable(false);
        hub.sceneTemplateCache.clear();
        try {
            assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> hub.sceneDownloader.fetchSceneForRendering(details, c)));
        } finally {
            server.setAvailable(true);
        }

        // A second navigation fetch cancels the first, whose caller gets null.
        List<?> results = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Deferred<SceneSpec> first = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (s, c1) -> hub.sceneDownloader.fetchSceneForNavigationAction(details, c1));
            Deferred<SceneSpec> second = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (s, c2) -> hub.sceneDownloader.fetchSceneForNavigationAction(
                            new JGOSceneId("home"), c2));
            return AwaitKt.awaitAll(new Deferred[] {first, second}, c);
        });
        assertNull(results.get(0));
        assertEquals(new JGOSceneId("home"), ((SceneSpec) results.get(1)).sceneId);
    }

    @Test
    public void shownSceneTreeFencesAndImagesArePrefetched() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> hub.downloadQueue.startupNewScene(c));
        } catch (CancellationException e) {
            // The startup queues its navigation and cancels its caller.
        }
        // home is shown (from the cache); the scene its button opens is not downloaded yet.
        String homeJson = new String(Files.readAllBytes(new File("stubs/content-server/content/scenes/home.json").toPath()),
                StandardCharsets.UTF_8);
        SceneSpec home = hub.sceneTemplateCache.putTemplate(new JGOSceneId("home"), hub.jsonParser.parseElement(homeJson),
                hub.variableRepository);
        SceneInstance shown = new SceneInstance(home, home.sceneId, null, hub.appContainer, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> hub.downloadQueue.start(shown, c));

        assertNotNull(await(() -> hub.database.sceneQueries.getById("details").executeAsOneOrNull()));
        ImageSizeCache.ImageSize badge = await(() -> hub.sceneRepository.get(server.baseUrl() + "/media/badge.png"));
        assertNotNull(badge);
        assertEquals(30, badge.width);
        assertEquals(20, badge.height);
        assertNotNull(hub.database.imageSizeQueries.getByUrl(server.baseUrl() + "/media/badge.png").executeAsOneOrNull());
        assertEquals("circles=1;polys=1", hub.geofenceManager.describeFences());
    }
}
