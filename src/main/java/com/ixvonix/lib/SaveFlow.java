package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * The save itself, run on the I/O scheduler: writes the request's painting (executed sections,
 * status, and for a finished painting its image) through PaintingTaskLoader.save. Returns whether
 * the execute state was written. force is kept for the callers' signature.
 */
public final class SaveFlow implements Callable<Boolean> {
    public final PrecacheRequest request;
    public final boolean force;
    public final DrawingFacility facility;
    public final String from;

    public SaveFlow(PrecacheRequest request, boolean force, DrawingFacility facility, String from) {
        this.request = request;
        this.force = force;
        this.facility = facility;
        this.from = from;
    }

    @Override
    public Boolean call() {
        return PaintingTaskLoader.save(request.task, facility, request.savePath);
    }
}
