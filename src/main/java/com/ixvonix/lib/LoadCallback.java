package com.ixvonix.lib;

import java.util.concurrent.CountDownLatch;

/**
 * Receives one save-game section that AssetLoader loads (index 0 the hints, 1 the diamonds),
 * writes it into result and counts the latch down once, whether loading succeeded or failed.
 */
public final class LoadCallback {
    private final LoadResult result;
    private final CountDownLatch latch;
    public final int index;

    public LoadCallback(LoadResult result, CountDownLatch latch, int index) {
        this.result = result;
        this.latch = latch;
        this.index = index;
    }

    /** The section loaded: data is its payload (state 2, as PaintingTask's loads report success). */
    public void onLoaded(Object data) {
        if (result != null) {
            result.message = null;
            result.code = -1;
            result.state = 2;
            result.data = data;
        }
        latch.countDown();
    }

    /** The section could not be loaded (state 4, code 2, as PaintingTask's loads report an error). */
    public void onFailure(Throwable error) {
        if (result != null) {
            result.message = error.getMessage();
            result.code = 2;
            result.state = 4;
            result.data = null;
        }
        latch.countDown();
    }
}
