package com.ixvonix.lib;

/**
 * Hands a download result to its callback on the handler it is posted to. kind picks the callback:
 * 22 and 27 (resumed, paused downloads) go to an ItemCallback, 25 (enqueued pairs) and 26 (the
 * enqueue error) to a ResultCallback. A null callback drops the value.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;

    public PostRunnable(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        switch (kind) {
            case 25:
            case 26:
                ((ResultCallback) callback).onResult(value);
                return;
            default:
                ((ItemCallback) callback).handleDownloadResult(value);
        }
    }
}
