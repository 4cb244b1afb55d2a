package com.norsalix.art.worker;

/**
 * The local push's worker as the code reaches it: ConfigHelper.getTimeToNextLaunch reads state (a
 * class-initialisation marker, 0) before it reads the launch windows. The worker's own work is
 * not in the first commit.
 */
public final class LocalPushWorker {
    public static int state;

    private LocalPushWorker() {
    }
}
