package com.ixvonix.lib;

/**
 * The pages of My Works (LocalTaskListContainerFragment) in pager order, with the task list key
 * and tab name of each: in progress, finished ("achieved"), collection and uploads.
 */
public final class PagerTabs {
    public static final String KEY_IN_PROGRESS = "local_in_progress";
    public static final String KEY_DONE = "local_done";
    public static final String KEY_COLLECTION = "local_collection";
    public static final String KEY_UPLOAD = "local_upload";

    private static final String[] KEYS = {KEY_IN_PROGRESS, KEY_DONE, KEY_COLLECTION, KEY_UPLOAD};
    private static final String[] NAMES = {"in progress", "achieved", "collect", "upload"};

    private PagerTabs() {
    }

    public static int getInProgressIndex() {
        return 0;
    }

    public static int getDoneIndex() {
        return 1;
    }

    public static int getCollectionIndex() {
        return 2;
    }

    public static int getUploadIndex() {
        return 3;
    }

    public static int getCount() {
        return KEYS.length;
    }

    public static String keyAt(int position) {
        return KEYS[position];
    }

    public static String nameAt(int position) {
        return NAMES[position];
    }
}
