/*
 * Exposes the app's Database over a SqlDriver and defines its SQLite schema. The constructor hands
 * the driver to the TransacterImpl base, then builds the image-size and scene query objects around
 * this same transacter and driver, so both share one transaction context; the getters return those
 * objects. SchemaCallback reports version 4, creates all three tables on a fresh database, and
 * upgrades older ones by running, in order, each step whose range the upgrade crosses.
 */
package app.cache;

import app.Database;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import db.ImageSizeQueries;
import db.SceneQueries;

public final class SceneDatabase
extends TransacterImpl
implements Database {
    public final ImageSizeQueriesImpl imageSizeQueries;
    public final SceneQueriesImpl sceneQueries;

    public SceneDatabase(SqlDriver driver) {
        super(driver);
        // The query objects receive this instance as their transacter; super(driver) has already
        // run, so the base is set up before they see it.
        this.imageSizeQueries = new ImageSizeQueriesImpl(this, driver);
        this.sceneQueries = new SceneQueriesImpl(this, driver);
    }

    @Override
    public ImageSizeQueries getImageSizeQueries() {
        return imageSizeQueries;
    }

    @Override
    public SceneQueries getSceneQueries() {
        return sceneQueries;
    }

    public static final class SchemaCallback implements SqlDriver.Schema {
        public static final SchemaCallback INSTANCE = new SchemaCallback();

        // Version 4: the migrations below cover 1 to 2, 2 to 3 and 3 to 4.
        @Override
        public int getVersion() {
            return 4;
        }

        // Creates the current schema on a fresh database
        @Override
        public void create(SqlDriver driver) {
            // These three tables must match what the migrations produce, since a fresh install and
            // an upgraded database both end at the version-4 schema.
            driver.execute(null, "CREATE TABLE scene (\n  id TEXT NOT NULL PRIMARY KEY,\n  last_fetched INTEGER NOT NULL,\n  last_rendered INTEGER NOT NULL,\n  last_modified INTEGER NOT NULL,\n  json TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE image_size (\n  url TEXT NOT NULL PRIMARY KEY,\n  width INTEGER NOT NULL,\n  height INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE unreferenced_variable (\n  name TEXT NOT NULL PRIMARY KEY,\n  value TEXT NOT NULL\n)", 0, null);
        }

        // Applies every migration step between the two schema versions
        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            // The guards are independent rather than else-if: upgrading from 1 to 4 runs all three
            // steps, from 2 to 4 only the last two, and from 4 to 4 none.
            if ((oldVersion <= 1) && (newVersion > 1)) {
                // Rebuild the scene table, seeding last_modified from last_fetched
                driver.execute(null, "BEGIN TRANSACTION;", 0, null);
                driver.execute(null, "ALTER TABLE scene RENAME TO old_scene;", 0, null);
                driver.execute(null, "CREATE TABLE scene (\n  id TEXT NOT NULL PRIMARY KEY,\n  last_fetched INTEGER NOT NULL,\n  last_rendered INTEGER NOT NULL,\n  last_modified INTEGER NOT NULL,\n  json TEXT NOT NULL\n);", 0, null);
                // Existing rows get last_modified copied from last_fetched, because the new column
                // is NOT NULL and declares no default.
                driver.execute(null, "INSERT INTO scene (id, last_fetched, last_rendered, last_modified, json)\nSELECT id, last_fetched, last_rendered, last_fetched, json FROM old_scene;", 0, null);
                driver.execute(null, "DROP TABLE old_scene;", 0, null);
                driver.execute(null, "COMMIT;", 0, null);
            }
            if ((oldVersion <= 2) && (newVersion > 2)) {
                driver.execute(null, "CREATE TABLE image_size (\n  url TEXT NOT NULL PRIMARY KEY,\n  width INTEGER NOT NULL,\n  height INTEGER NOT NULL\n);", 0, null);
            }
            if ((oldVersion <= 3) && (newVersion > 3)) {
                // IF NOT EXISTS lets this step finish without error on a database that already
                // holds the table.
                driver.execute(null, "CREATE TABLE IF NOT EXISTS unreferenced_variable (\n  name TEXT NOT NULL PRIMARY KEY,\n  value TEXT NOT NULL\n);", 0, null);
            }
        }
    }
}
