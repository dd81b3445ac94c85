package com.calreren.sdk.network;

import static app.LooperWaits.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.core.AppContext;
import app.devices.MainThreadDispatcher;
import app.downloads.CacheItem;
import app.downloads.HttpClient;
import app.loader.task.TaskExecutor;

import com.calreren.sdk.infra.JGOErrors;

import contentserver.ContentServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Media named in the startup response is downloaded ahead of use and found again by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EagerFileCacheTest {
    private ContentServer server;
    private EagerFileCache cache;
    private AppContext appContext;

    @Before
    public void setUp() throws Exception {
        server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        appContext = new AppContext(RuntimeEnvironment.getApplication(), true);
        JGOErrors errors = new JGOErrors();
        cache = new EagerFileCache(new HttpClient(appContext, null), appContext,
                new TaskExecutor(new MainThreadDispatcher(errors), errors));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void audioIsDownloadedAndFoundAgainByName() throws Exception {
        File stale = new File(appContext.application.getFilesDir(), "audios/old_sound");
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), new byte[] {1});

        cache.enqueue(Collections.singletonList(new CacheItem("chime.wav", server.baseUrl() + "/media/chime.wav")),
                EagerFileCache.Scope.AUDIO);

        String path = await(() -> cache.getCachedPath("chime.wav", EagerFileCache.Scope.AUDIO));
        assertNotNull(path);
        assertArrayEquals(Files.readAllBytes(new File("stubs/content-server/content/media/chime.wav").toPath()),
                Files.readAllBytes(new File(path).toPath()));
        // Files no longer listed by the server are removed; other scopes see nothing.
        assertFalse(stale.exists());
        assertNull(cache.getCachedPath("chime.wav", EagerFileCache.Scope.VIDEO));
    }

    @Test
    public void secondAddWhileDownloadingKeepsTheFileHidden() throws Exception {
        // A listener that never answers keeps the first download pending for the whole test.
        try (ServerSocket silent = new ServerSocket(0)) {
            CacheItem item = new CacheItem("clip", "http://127.0.0.1:" + silent.getLocalPort() + "/clip");
            File file = new File(appContext.application.getFilesDir(), "videos/clip");
            file.getParentFile().mkdirs();
            cache.add(item, EagerFileCache.Scope.VIDEO);
            Files.write(file.toPath(), new byte[] {1, 2});
            cache.add(item, EagerFileCache.Scope.VIDEO);
            // Still pending from the first add: a half-written file is never handed out.
            assertNull(cache.getCachedPath("clip", EagerFileCache.Scope.VIDEO));
        }
    }
}
