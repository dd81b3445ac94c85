package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache2.SettingsStore;
import app.cache2.SharedPreferencesProvider;
import app.core.AppContext;
import app.core.AppCycleEventSource;
import app.core.SceneStack;
import app.devices.NetworkStatusMonitor;
import app.devices.PreferenceStore;
import app.expression.JsonParser;

import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReports;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Reports are written to files/reports and read back from there until the upload deletes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportRepositoryTest {
    private ReportRepository repository;

    @Before
    public void setUp() {
        AppContext appContext = new AppContext(RuntimeEnvironment.getApplication(), true);
        JGOErrors errors = new JGOErrors();
        JGOPropertyManager properties = new JGOPropertyManager(new PreferenceStore(appContext),
                new JGOProperty("tjcr", core.app.BuildConfig.values(), false), null);
        SettingsStore settings = new SettingsStore(System::currentTimeMillis, appContext, properties,
                new NetworkStatusMonitor(appContext), new SharedPreferencesProvider(appContext));
        JsonParser json = new JsonParser(errors);
        JGOReports reports = new JGOReports(System::currentTimeMillis, settings, settings,
                new SceneStack(settings, new AppCycleEventSource(), errors), json);
        repository = new ReportRepository(appContext, settings, reports, json);
    }

    private List<Report> stored() {
        List<Report> list = new ArrayList<>();
        Iterator<Report> it = repository.iterateReports().iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    @Test
    public void reportSurvivesOnDiskUntilDeleted() {
        Report report = new Report(1700L, "tjcr_android", null, "{\"event\":\"APP_START\"}", false);
        repository.writeReport(report);
        assertTrue(report.onDisk);

        List<Report> back = stored();
        assertEquals(1, back.size());
        assertEquals("{\"event\":\"APP_START\"}", back.get(0).report);
        assertEquals(1700L, back.get(0).timestamp);
        assertEquals(null, back.get(0).sessionKey);

        repository.deleteReport(back.get(0));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aReportOfASessionKeyWithAHyphenStaysOnDisk() {
        repository.writeReport(new Report(1701L, "tjcr_android", "sam-lee@example.com", "{\"event\":\"LOGIN\"}", false));
        List<Report> back = stored();
        assertEquals(1, back.size());
        assertEquals("sam-lee@example.com", back.get(0).sessionKey);
    }

    @Test
    public void fileWithABadNameIsDropped() throws Exception {
        File dir = new File(repository.getReportsDirectory());
        dir.mkdirs();
        File bad = new File(dir, "jgo-notanumber-key-null.rep");
        assertTrue(bad.createNewFile());
        assertTrue(stored().isEmpty());
        assertFalse(bad.exists());
    }
}
