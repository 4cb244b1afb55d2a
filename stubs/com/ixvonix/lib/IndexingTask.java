package com.ixvonix.lib;

import java.util.TimerTask;

/**
 * Stand-in for the Facebook SDK's codeless view-indexing task, as the app's merged code names it:
 * ScreenIndexer's timer runs it every second; it has no view tree to read here.
 */
public class IndexingTask extends TimerTask {
    @Override
    public void run() {
    }
}
