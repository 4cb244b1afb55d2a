package com.ixvonix.lib;

/**
 * The Daily page's shared helper, made on first use through lazyInstance (TaskListCallback2 reads
 * it while choosing the task to open).
 */
public final class DailyTaskHelper {
    public static final LazyRef<DailyTaskHelper> lazyInstance = new LazyRef<DailyTaskHelper>() {
        private DailyTaskHelper value;

        @Override
        public synchronized DailyTaskHelper getValue() {
            if (value == null) {
                value = new DailyTaskHelper();
            }
            return value;
        }

        @Override
        public synchronized boolean isInitialized() {
            return value != null;
        }
    };

    private DailyTaskHelper() {
    }
}
