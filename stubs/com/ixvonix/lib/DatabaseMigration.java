package com.ixvonix.lib;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

/**
 * Stand-in for Fetch's database migrations (a merged class), as the app's merged code names it.
 * Fetch's database is not here, so a migration changes nothing.
 */
public final class DatabaseMigration extends Migration {
    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
