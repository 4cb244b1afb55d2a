package com.ixvonix.lib;

/** The main screen's tab keys as intents carry them. */
public final class TaskListTabs {
    /** The tab the main screen opens on: the library. */
    public static final String defaultTabKey = TabInfoType.TAB_INFO_LIBRARY.name();

    private TaskListTabs() {
    }
}
