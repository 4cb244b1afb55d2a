package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Google data transport's SQLite event store, which batches analytics events of
 * the SDKs for upload; no SDK here uploads, so it only keeps what it was built with.
 */
public final class EventStore implements MetricsSource, EventCleaner {
    public final ClockProvider wallClock;
    public final RealtimeClock monotonicClock;
    public final ClockProvider clockProvider;
    public final EventPolicy config;
    public final EventSerializer schemaManager;

    public EventStore(Object wallClock, RealtimeClock monotonicClock, ClockProvider clockProvider, EventPolicy config,
            EventSerializer schemaManager) {
        this.wallClock = wallClock instanceof ClockProvider ? (ClockProvider) wallClock : ClockProvider.DEFAULT;
        this.monotonicClock = monotonicClock;
        this.clockProvider = clockProvider;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    /** No database is opened here. */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object readCursor(Cursor cursor, DeferredCallback reader) {
        cursor.close();
        return null;
    }

    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
    }

    /** No database is opened here, so nothing is loaded. */
    public java.util.ArrayList<StoredEvent> loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        return new java.util.ArrayList<>();
    }

    /** The SQL list "(a,b,c)" of the given ids. */
    public static String toInClause(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        java.util.Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public void recordDropped(long count, DropReason reason, String transportName) {
    }
}
