package app.geofence;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.AppContainer;
import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.android.JGOAlarmReceiver;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.location.beacons.JGOBeacon;
import com.calreren.sdk.location.fences.JGOFence;
import com.calreren.sdk.location.fences.JGOFenceTransitionsJobIntentService;
import com.calreren.sdk.network.models.JGOFencesModel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.JsonObject;

import contentserver.ContentServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Fences, beacons and location checks of the running app, driven through the hub the application built.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceJobsTest {
    static ContentServer server;

    static {
        try {
            server = ContentServer.startForApp();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records what the manager hands to the geofencing client. */
    static final class RecordingClient extends GeofencingClient {
        final List<String> requestIds = new ArrayList<>();

        RecordingClient(Context context) {
            super(context);
        }

        @Override
        public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
            for (Geofence geofence : request.getGeofences()) {
                requestIds.add(geofence.getRequestId());
            }
            return Tasks.forResult(null);
        }
    }

    private SdkHub hub;
    private JGOFencesModel fences;
    private RecordingClient client;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        hub = SdkHub.Companion.getInstance();
        client = new RecordingClient(RuntimeEnvironment.getApplication());
        hub.geofenceManager.setGeofencingClient(client);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        fences = hub.jsonParser.parseFences(new String(Files.readAllBytes(
                new File("stubs/content-server/content/fences.json").toPath()), StandardCharsets.UTF_8));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void fencesFromServerAreRegisteredAndAnEnterTransitionRunsTheFenceTrigger() throws Exception {
        // A shown scene starts the background downloads: startup first, then the fences.
        AppContainer c = hub.appContainer;
        SceneInstance shown = new SceneInstance(new SceneSpec(c.json.parseScene(c.json.parseElement(
                "{\"id\":\"home\",\"ttl\":300,\"root_box\":{\"type\":\"box\"}}")), JGOSceneId.Companion.fromString("home"),
                c.variableRepository, 0L, 0L), null, null, c, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> hub.downloadQueue.start(shown, cont));
        idleUntil(() -> client.requestIds.size() >= 2);
        assertEquals(Arrays.asList("1", "2"), client.requestIds.subList(0, 2));

        Geofence tower = new Geofence.Builder().setRequestId("1").setCircularRegion(48.8584, 2.2945, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) tower));
        Intent intent = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", at(48.8584, 2.2945));
        new JGOFenceTransitionsJobIntentService().onHandleWork(intent);

        assertEquals(JGOFence.FENCE_STATUS_INSIDE, hub.geofenceManager.findFence("1").status);
        idleUntil(() -> !server.triggers().isEmpty());
        assertEquals("1", server.triggers().get(0).get("fence_id"));
    }

    @Test
    public void locationInsideACircleEntersItAndTheActiveIdsTravelInRequestHeaders() {
        hub.geofenceManager.updateFences(fences);

        hub.locationTracker.handleLocation(at(48.8584, 2.2945));

        assertEquals(JGOFence.FENCE_STATUS_INSIDE, hub.geofenceManager.findFence("1").status);
        assertEquals(JGOFence.FENCE_STATUS_OUTSIDE, hub.geofenceManager.findFence("2").status);
        Map<String, String> headers = new HashMap<>();
        for (kotlin.jvm.functions.Function0<Map<String, String>> provider : hub.networkQueue.getExtraHeaderProviders()) {
            headers.putAll(provider.invoke());
        }
        assertEquals("1,", headers.get("x-calreren-in-fences"));
    }

    @Test
    public void inTheBackgroundALocationInsideAPolygonEntersItAndIsReportedWithTheActiveFences() throws Exception {
        hub.geofenceManager.updateFences(fences);
        activity.pause().stop();

        hub.locationTracker.handleLocation(at(48.8603, 2.3383));

        assertEquals(JGOFence.FENCE_STATUS_INSIDE, hub.geofenceManager.findFence("2").status);
        // The report alarm sends whatever is still pending; reports made inside the fence name it.
        idleUntil(() -> {
            new JGOAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
            return report("[bg]->48.860") != null && report("enter museum;2") != null;
        });
        assertNotNull(report("[bg]->48.860"));
        assertEquals("2,", report("enter museum;2").get("in_fences").getAsString());
    }

    private static JsonObject report(String text) {
        for (JsonObject report : server.reports()) {
            if (report.get("description").getAsString().contains(text)) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void fencesAndBeaconsAreSavedAndRestored() {
        hub.geofenceManager.updateFences(fences);
        hub.beaconSync.syncBeacons(fences.beacons);
        hub.geofenceManager.findFence("1").status = JGOFence.FENCE_STATUS_INSIDE;
        hub.stateCache.saveState();

        hub.geofenceManager.setFences(new HashMap<String, JGOFence>());
        hub.beaconSync.beacons = new HashMap<String, JGOBeacon>();
        hub.stateCache.restoreState();

        assertEquals(JGOFence.FENCE_STATUS_INSIDE, hub.geofenceManager.findFence("1").status);
        assertEquals("museum", hub.geofenceManager.findFence("2").label);
        assertEquals(1, hub.beaconSync.beacons.size());
        JGOBeacon beacon = hub.beaconSync.beacons.values().iterator().next();
        assertEquals(3, beacon.fenceId);
        assertEquals(7, beacon.minor);
        assertTrue(hub.beaconSync.getActiveFenceIds().isEmpty());
    }

    @Test
    public void beaconsWhoseMajorAndMinorRunTogetherStayApart() {
        String uuid = "\"uuid\": \"f7826da6-4fa2-4e98-8024-bc5b71e0893e\"";
        hub.beaconSync.syncBeacons(hub.jsonParser.parseFences("{\"beacons\": ["
                + "{\"id\": 4, \"label\": \"hall\", \"major\": 1, \"minor\": 17, " + uuid + "},"
                + "{\"id\": 5, \"label\": \"shop\", \"major\": 11, \"minor\": 7, " + uuid + "}]}").beacons);
        assertEquals(2, hub.beaconSync.getBeaconCount());
    }
}
