package com.ixvonix.lib;

/** Stand-in for the Google data transport's SQLite event store function (SQLiteEventStore.Function; the SDK is not served here): one step run on a database or cursor. */
public interface StoreFunction {
    Object apply(Object input);
}
