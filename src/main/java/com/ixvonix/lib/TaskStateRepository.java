package com.ixvonix.lib;

/** ApplicationHolder under the name some callers use for it. */
public final class TaskStateRepository extends ApplicationHolder {
    public static final TaskStateRepository INSTANCE = new TaskStateRepository();

    private static final java.util.Set<String> excludedIds = new java.util.LinkedHashSet<>();

    /** Leaves the task out of the similar-picture lists (SimilarResourceLoader mode 2). */
    public static synchronized void exclude(String taskId) {
        excludedIds.add(taskId);
    }

    /** The ids left out of the similar-picture lists, in the order they were added. */
    public static synchronized java.util.List<String> getExcludedIds() {
        return new java.util.ArrayList<>(excludedIds);
    }

    /** The left-out ids as the recommendation list producer reads them (MultiCallback kind 12). */
    public static synchronized java.util.List<String> getItems() {
        return getExcludedIds();
    }
}
