package com.ixvonix.lib;

/**
 * Ends one save of PaintingTaskViewModel.saveTask: complete(success) passes the outcome on to the
 * caller's callback, once (kind is kept for the callers' signature).
 */
public final class ReleaseListener {
    public final PaintingTaskViewModel viewModel;
    public final ReleaseCallback callback;
    public final int kind;
    private boolean completed;

    public ReleaseListener(PaintingTaskViewModel viewModel, ReleaseCallback callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    public void complete(boolean success) {
        if (completed) {
            return;
        }
        completed = true;
        if (callback != null) {
            callback.onComplete(success);
        }
    }
}
