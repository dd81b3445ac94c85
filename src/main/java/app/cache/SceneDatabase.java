package app.cache;

import app.Database;
import b.k.a.b.b_2;
import b.k.a.d_2;
import common.shared.util.Coroutines;

/**
 * Database wrapping one driver; both query objects share this instance and that driver, so they
 * see the same connection.
 */
public final class SceneDatabase
extends d_2
implements Database {
    public final ImageSizeQueriesImpl imageSizeQueries;
    public final SceneQueriesImpl sceneQueries;

    public SceneDatabase(b_2 driver) {
        super(driver);
        this.imageSizeQueries = new ImageSizeQueriesImpl(this, driver);
        this.sceneQueries = new SceneQueriesImpl(this, driver);
    }

    /**
     * Creates and upgrades the schema; the create branch must stay in step with what all
     * migrations together produce.
     */
    public static final class SchemaCallback implements b_2.a_2 {
        public static final SchemaCallback INSTANCE = new SchemaCallback();

        // Creates the current schema on a fresh database
        public void a(b_2 driver) {
            Coroutines.execute(driver, null, "CREATE TABLE scene (\n  id TEXT NOT NULL PRIMARY KEY,\n  last_fetched INTEGER NOT NULL,\n  last_rendered INTEGER NOT NULL,\n  last_modified INTEGER NOT NULL,\n  json TEXT NOT NULL\n)", 0, null, 8, null);
            Coroutines.execute(driver, null, "CREATE TABLE image_size (\n  url TEXT NOT NULL PRIMARY KEY,\n  width INTEGER NOT NULL,\n  height INTEGER NOT NULL\n)", 0, null, 8, null);
        }

        // Applies every migration step between the two schema versions
        public void a(b_2 driver, int oldVersion, int newVersion) {
            // Each step runs when the upgrade crosses its version, so a jump from 1 to 4 applies
            // all three steps in order.
            if ((oldVersion <= 1) && (newVersion > 1)) {
                // Rebuild the scene table, seeding last_modified from last_fetched
                Coroutines.execute(driver, null, "BEGIN TRANSACTION;", 0, null, 8, null);
                // Renaming first keeps the old rows readable while the new table takes the scene
                // name.
                Coroutines.execute(driver, null, "ALTER TABLE scene RENAME TO old_scene;", 0, null, 8, null);
                Coroutines.execute(driver, null, "CREATE TABLE scene (\n  id TEXT NOT NULL PRIMARY KEY,\n  last_fetched INTEGER NOT NULL,\n  last_rendered INTEGER NOT NULL,\n  last_modified INTEGER NOT NULL,\n  json TEXT NOT NULL\n);", 0, null, 8, null);
                // Existing rows have no modification time, so last_fetched is copied in as the
                // starting value.
                Coroutines.execute(driver, null, "INSERT INTO scene (id, last_fetched, last_rendered, last_modified, json)\nSELECT id, last_fetched, last_rendered, last_fetched, json FROM old_scene;", 0, null, 8, null);
                Coroutines.execute(driver, null, "DROP TABLE old_scene;", 0, null, 8, null);
                Coroutines.execute(driver, null, "COMMIT;", 0, null, 8, null);
            }
            if ((oldVersion <= 2) && (newVersion > 2)) {
                // Plain CREATE TABLE fails if image_size already exists, so this relies on version
                // 2 databases never having it.
                Coroutines.execute(driver, null, "CREATE TABLE image_size (\n  url TEXT NOT NULL PRIMARY KEY,\n  width INTEGER NOT NULL,\n  height INTEGER NOT NULL\n);", 0, null, 8, null);
            }
            if ((oldVersion <= 3) && (newVersion > 3)) {
                // IF NOT EXISTS lets this step run again without error.
                Coroutines.execute(driver, null, "CREATE TABLE IF NOT EXISTS unreferenced_variable (\n  name TEXT NOT NULL PRIMARY KEY,\n  value TEXT NOT NULL\n);", 0, null, 8, null);
            }
        }
    }
}
