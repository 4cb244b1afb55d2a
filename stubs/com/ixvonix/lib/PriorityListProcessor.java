/*
 * Holds the fields and nested holders a priority-queue processor reads, with fixed answers:
 * canProcess, hasCapacity and contains always give false, getPendingDownloads gives an empty list,
 * and scheduleNext and debug do nothing.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Fetch download library's priority queue processor and the internals it reaches
 * (download manager, storage, network info, listener coordinator, logger), as the app's merged code
 * names them (TaskRunnable kind 22); Fetch is not served here. Plain members: nothing is processed.
 */
public class PriorityListProcessor {
    public final Object lock = new Object();
    public final DownloadManager downloadManager = new DownloadManager();
    public final Storage storage = new Storage();
    public Object prioritySort;
    public final NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider();
    public NetworkType globalNetworkType = NetworkType.GLOBAL_OFF;
    public final ListenerCoordinator listenerCoordinator = new ListenerCoordinator();
    public long backoffTime = 500L;
    public final Logger logger = new Logger();

    public boolean canProcess() {
        return false;
    }

    public void scheduleNext() {
    }

    public static class DownloadManager {
        public final Object lock = new Object();
        public boolean isClosed;
        public final Map<Integer, Object> activeDownloads = new HashMap<>();
        public final Logger logger = new Logger();
        public int downloadCounter;
        public int concurrentLimit;
        public final ProgressTracker progressTracker = new ProgressTracker();
        public ExecutorService executor;

        public boolean hasCapacity() {
            return false;
        }

        public boolean contains(int id) {
            return false;
        }
    }

    public static class ProgressTracker {
        public final Object lock = new Object();
        public final Map<Integer, Object> entries = new HashMap<>();
    }

    public static class Storage {
        public final Database database = new Database();
    }

    public static class Database {
        public List<Download> getPendingDownloads(Object prioritySort) {
            return Collections.emptyList();
        }
    }

    public static class NetworkInfoProvider {
        public Context context;
    }

    public static class ListenerCoordinator {
        public Object mainListener;
    }

    public static class Logger {
        public void debug(String message) {
        }
    }
}
