package com.ixvonix.lib;

import java.util.LinkedHashMap;

/**
 * The painting screens' shared save state: lookupCache maps a painting id to the PrecacheRequest
 * its screen saves through (put by PaintingTaskLoader when the painting loads, removed by
 * PaintingTaskViewModel.release), lock holds the ids with a save running.
 */
public final class ViewModelHolder {
    public static final Object pool = ViewModelHolder.class;
    public static final TaskLockSet lock = new TaskLockSet();
    public static final LinkedHashMap<String, PrecacheRequest> lookupCache = new LinkedHashMap<>();

    private ViewModelHolder() {
    }

    /** The paintings-by-progress repository, as the Bible daily page reaches it. */
    public static final PaintingRepository repository = PaintingRepository.INSTANCE;
    /** The config helper (ConfigHelper2.INSTANCE), as the event views reach it to record shown events. */
    public static final ConfigHelper2 config = ConfigHelper2.INSTANCE;
}
