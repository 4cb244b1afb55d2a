package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Google data transport's SQLite event store (the SDK is not served here), with
 * the members the app's merged code calls. No database is opened: getDatabase answers null and
 * nothing is stored.
 */
public class SqliteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    /** Supplies the app namespace for metrics. */
    public interface NamespaceProvider {
        Object get();
    }

    public EventStoreConfig config = EventStoreConfig.DEFAULT;
    public ClockProvider clock = ClockProvider.DEFAULT;
    public NamespaceProvider namespaceProvider = () -> null;

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
    }

    public Object runInTransaction(StoreFunction function) {
        return null;
    }

    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        return null;
    }
}
