package com.ixvonix.lib;

/** ApplicationHolder under the name some callers use for it. */
public final class TaskStateRepository extends ApplicationHolder {
    public static final TaskStateRepository INSTANCE = new TaskStateRepository();
}
