/*
 * Holds a Room database together with a new LruCache2 built with 7; the database passes through
 * the parameter check before any field is set.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;

public final class DatabaseHolder2 {

    public final RoomDatabase database;
    public final LruCache2 cache;

    public DatabaseHolder2(RoomDatabase db) {
        Checks.requireNotNullParam(db, "__db");
        this.database = db;
        this.cache = new LruCache2(7);
    }
}
