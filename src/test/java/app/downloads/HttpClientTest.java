package app.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.AppContext;

import com.calreren.sdk.network.JGONetworkError;

import contentserver.ContentServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's HTTP client against the content server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {
    private ContentServer server;
    private HttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new ContentServer(new File("stubs/content-server/content"), 0);
        server.start();
        client = new HttpClient(new AppContext(RuntimeEnvironment.getApplication(), true), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private byte[] download(String url) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.makeRawRequest(url, false, continuation));
    }

    @Test
    public void rawRequestReturnsTheServedBytes() throws Exception {
        byte[] expected = Files.readAllBytes(new File("stubs/content-server/content/media/chime.wav").toPath());
        assertArrayEquals(expected, download(server.baseUrl() + "/media/chime.wav"));
    }

    @Test
    public void refusedConnectionIsAConnectionError() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try {
            download("http://127.0.0.1:" + port + "/media/chime.wav");
            fail();
        } catch (JGONetworkError e) {
            // No response at all: the server is marked unreachable and the user is told to check
            // the connection.
            assertTrue(e.failedToConnectToServer);
            assertTrue(e.isNetworkError);
            assertEquals("Connection error. Check your internet connection and try again.", e.getExplanation());
        }
    }

    @Test
    public void serverErrorCarriesItsStatus() throws Exception {
        server.setAvailable(false);
        try {
            download(server.baseUrl() + "/media/chime.wav");
            fail();
        } catch (JGONetworkError e) {
            assertEquals(Integer.valueOf(503), e.statusCode);
            assertFalse(e.failedToConnectToServer);
        }
    }
}
