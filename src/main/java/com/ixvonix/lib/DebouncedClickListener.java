package com.ixvonix.lib;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on to onClick only when at least clickInterval ms have gone
 * by since the last click it passed on, so a double tap acts once.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private final long clickInterval;
    private final Callback1 onClick;
    private long lastClickTime = -1L;

    public DebouncedClickListener(long clickInterval, View view, Callback1 onClick) {
        this.clickInterval = clickInterval;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < clickInterval) {
            return;
        }
        lastClickTime = now;
        onClick.invoke(view);
    }
}
