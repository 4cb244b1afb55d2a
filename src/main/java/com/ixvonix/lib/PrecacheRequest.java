package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The save slot of one loaded painting: the task, where its executed state is written (savePath,
 * the painting's executed image), the save work still running (pendingWork, an Sn) and state, the
 * Resource of the last load or save (LOADING while a save runs).
 */
public final class PrecacheRequest {
    public final PaintingTask task;
    public final String savePath;
    public final AtomicReference<Sn> pendingWork = new AtomicReference<>();
    public final MutableLiveData<Resource> state = new MutableLiveData<>();
    public boolean released;

    public PrecacheRequest(PaintingTask task, String savePath) {
        this.task = task;
        this.savePath = savePath;
    }

    /** Cancels running work; the request is not saved through again. */
    public void release() {
        released = true;
        Sn work = pendingWork.getAndSet(null);
        if (work != null && !work.c()) {
            work.b();
        }
    }
}
