/*
 * Stand-in for SQLCipher's SupportFactory, on the test class path only: SQLCipher opens its database
 * through a native library that the JVM running the Robolectric tests cannot load. This replacement
 * opens the same database file through the platform SQLite instead, so the schema, queries and
 * migrations run for real; the passphrase is kept but the file is not encrypted.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
