package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * The local-push launch windows: each ends a fixed time after the app's last launch
 * (ConfigHelper.getTimeToNextLaunch takes the earliest). The first commit does not say how long
 * the windows are; the offsets here (1, 2, 3 and 7 days) are this repo's choice.
 */
public enum LaunchWindow {
    FIRST_SLOT(TimeUnit.DAYS.toMillis(1)),
    SECOND_SLOT(TimeUnit.DAYS.toMillis(2)),
    THIRD_SLOT(TimeUnit.DAYS.toMillis(3)),
    FOURTH_SLOT(TimeUnit.DAYS.toMillis(7));

    public final long afterLaunchMillis;

    LaunchWindow(long afterLaunchMillis) {
        this.afterLaunchMillis = afterLaunchMillis;
    }

    /**
     * When this window ends for a launch at lastLaunch (epoch milliseconds); Long.MAX_VALUE (no end
     * point) when no launch was stored (0).
     */
    public Long nextEndPoint(long lastLaunch) {
        if (lastLaunch <= 0L) {
            return Long.MAX_VALUE;
        }
        return lastLaunch + afterLaunchMillis;
    }
}
