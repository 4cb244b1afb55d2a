/*
 * Pairs a Room database with an LruCache2 created with argument 8, and rejects a null database at
 * construction.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {

    public final RoomDatabase database;
    public final LruCache2 queryCache;

    public DatabaseHolder(RoomDatabase database) {
        Checks.checkParameter(database, "__db");
        this.database = database;
        this.queryCache = new LruCache2(8);
    }

}
