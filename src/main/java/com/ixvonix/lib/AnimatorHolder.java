package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

/**
 * The end of one save: onResult unlocks the painting id, releases the facility when the save was
 * made for leaving the screen (saveByRelease) and completes the listener with the outcome.
 */
public final class AnimatorHolder {
    public final PaintingTask task;
    public final boolean saveByRelease;
    public final PrecacheRequest request;
    public final DrawingFacility facility;
    public final ReleaseListener listener;

    public AnimatorHolder(PaintingTask task, boolean saveByRelease, PrecacheRequest request, DrawingFacility facility,
            ReleaseListener listener) {
        this.task = task;
        this.saveByRelease = saveByRelease;
        this.request = request;
        this.facility = facility;
        this.listener = listener;
    }

    public void onResult(Boolean success) {
        ViewModelHolder.lock.release(task.getId());
        if (saveByRelease && facility != null) {
            facility.release();
        }
        listener.complete(Boolean.TRUE.equals(success));
    }

    /** An animation this holder starts later (TaskRunnable kinds 18 and 19); null when none. */
    public android.animation.Animator animator;
    /** Set when the holder's screen stopped: a pending start of animator is then skipped. */
    public boolean stopped;
}
