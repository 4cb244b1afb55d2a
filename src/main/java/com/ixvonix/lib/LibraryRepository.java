package com.ixvonix.lib;

/**
 * The library tab's data: the latest result of its task list (a Resource whose data is the list of
 * LibraryTaskData), kept while the app runs.
 */
public final class LibraryRepository {
    public static final LibraryRepository INSTANCE = new LibraryRepository();

    public final LiveValue<Resource> taskList = new LiveValue<>();

    /** The category list (LibraryTaskList) last received from the content API; null before one. */
    public volatile Object payload;

    private LibraryRepository() {
    }
}
