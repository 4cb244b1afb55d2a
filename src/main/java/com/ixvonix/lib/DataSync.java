package com.ixvonix.lib;

/**
 * Values kept for the saved-game sync: put stores a value under its key in the app's preferences
 * (Prefs), where the sync reads them. Only reached while Prefs.useDataSync is on, which nothing
 * turns on yet.
 */
public final class DataSync {
    private DataSync() {
    }

    /** The options of a put; a null tag gives the default ones. */
    public static Options createOptions(String tag) {
        return new Options(tag);
    }

    public static void put(String key, String value, Options options) {
        Prefs.putString(key, value);
    }

    public static final class Options {
        public final String tag;

        Options(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Marks the saved-game section type (as "type_shared_preference") as changed, for the sync to
     * upload: kept in the app's preferences under prefDataSyncPending_ and the type.
     */
    public static void schedule(android.content.Context context, String type) {
        Prefs.putBoolean(context, "prefDataSyncPending_" + type, true);
    }
}
