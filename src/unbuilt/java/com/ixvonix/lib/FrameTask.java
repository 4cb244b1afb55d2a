/*
 * Choreographer frame callback with two jobs chosen by kind. kind 0 posts a ContextRunnable on the
 * main looper after a delay. Any other kind passes target, payload and the frame time to xm.e.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {

    public final int kind;
    public final Object target;
    public final Object payload;

    public FrameTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0: {
                ((ProfileInstallerInitializer) target).getClass();
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // synchronization barriers; older versions use a plain main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // post the work five seconds plus a random extra delay after the frame
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable((Context) payload, 6), nextInt + 5000);
                return;
            }
            default:
                com.ironsource.xm.e((com.ironsource.xm) target, (Runnable) payload, frameTimeNanos);
                return;
        }
    }
}
