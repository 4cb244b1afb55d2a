package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

/**
 * The owner of a painting's replay timer (the timelapse of a finished painting on the painting
 * screen and its preview dialogs): the running Timer, of which at most one runs at a time
 * (ScheduledAction cancels the old one before it starts a new CardTimerTask), and the frame the
 * replay paints its sections onto. The callbacks of the replay run on the main thread.
 */
public final class PaintingTimer {
    /** The running replay timer; null before the first replay and after stop. */
    public Timer timer;
    /**
     * The replay's canvas: a mutable bitmap the sections are painted onto one after the other.
     * The starter of a replay may set its first frame here; CardTimerTask makes a blank one of the
     * painting's size when none is set.
     */
    public Bitmap frame;
    /** Posts the replay's callbacks to the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Cancels the running replay, if any; the frame is kept for the still preview. */
    public void stop() {
        Timer current = timer;
        timer = null;
        if (current != null) {
            current.cancel();
        }
    }
}
