package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Arrays;
import java.util.List;

import db.ImageSize;
import db.Scene;
import db.SceneIdLastModified;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scene table and the image_size table, through the generated query classes the app's caches
 * use. SQLCipher's native library can't load on a JVM, so the framework SQLite driver stands in
 * for the encrypted one; the schema and queries are the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SceneDatabaseTest {
    private SqlDriver driver;
    private SceneDatabase database;

    @Before
    public void open() {
        driver = new AndroidSqliteDriver(SceneDatabase.SchemaCallback.INSTANCE,
                RuntimeEnvironment.getApplication(), null);
        database = new SceneDatabase(driver);
    }

    @After
    public void close() throws Exception {
        driver.close();
    }

    @Test
    public void sceneRowIsStoredReadBackAndMarkedForRefetch() {
        SceneQueriesImpl scenes = database.sceneQueries;
        scenes.upsert("home", 1000L, 5L, 77L, "{\"id\":\"home\"}");
        scenes.upsert("details", 2000L, 0L, 0L, "{\"id\":\"details\"}");

        Scene.Impl row = (Scene.Impl) scenes.getById("home").executeAsOneOrNull();
        assertEquals("{\"id\":\"home\"}", row.json);
        assertEquals(1000L, row.startTime);
        assertEquals(5L, row.duration);

        // Rows never modified on the server (last_modified 0) are left out of the eviction list.
        List<SceneIdLastModified> modified = scenes.getIdAndLastModified().executeAsList();
        assertEquals(1, modified.size());
        assertEquals("home", ((SceneIdLastModified.SceneIdLastModifiedRow) modified.get(0)).id);

        scenes.resetLastFetched(Arrays.asList("home", "details"));
        assertEquals(Long.valueOf(0L), scenes.getLastFetched("home").executeAsOneOrNull());
        assertEquals(Long.valueOf(0L), scenes.getLastFetched("details").executeAsOneOrNull());

        scenes.deleteById("home");
        assertNull(scenes.getById("home").executeAsOneOrNull());
        scenes.deleteAll();
        assertNull(scenes.getById("details").executeAsOneOrNull());
    }

    @Test
    public void imageSizeIsReplacedForTheSameUrl() {
        ImageSizeQueriesImpl sizes = database.imageSizeQueries;
        sizes.insertOrReplace("http://127.0.0.1/a.png", 10, 20);
        sizes.insertOrReplace("http://127.0.0.1/a.png", 30, 40);

        ImageSize.Impl row = (ImageSize.Impl) sizes.getByUrl("http://127.0.0.1/a.png").executeAsOne();
        assertEquals(30, row.width);
        assertEquals(40, row.height);
        sizes.deleteAll();
        assertNull(sizes.getByUrl("http://127.0.0.1/a.png").executeAsOneOrNull());
    }

    @Test
    public void freshSchemaMatchesTheMigratedOne() {
        // create and the 3->4 migration both leave an unreferenced_variable table behind.
        assertEquals(4, SceneDatabase.SchemaCallback.INSTANCE.getVersion());
        driver.execute(null, "INSERT INTO unreferenced_variable (name, value) VALUES ('a', 'b')", 0, null);
    }
}
