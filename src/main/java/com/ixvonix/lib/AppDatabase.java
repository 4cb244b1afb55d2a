/*
 * Exposes the single DatabaseProvider holder under two names, and an AppDatabase whose getInstance
 * asks that holder for its PaintingDataBase on every call.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/** DatabaseProvider under the names some callers use for it. */
public final class AppDatabase {
    public static final DatabaseProvider instance = DatabaseProvider.holder;
    public static final DatabaseProvider INSTANCE = DatabaseProvider.holder;
    public static final AppDatabase companion = new AppDatabase();

    public PaintingDataBase getInstance() {
        return DatabaseProvider.holder.getDatabase();
    }
}
