package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * Stand-in for the Firebase executors registrar's default executors that ResultSupplierCallable
 * hands to LazyHolder (the SDK is not served here): plain executors of the same four roles.
 */
final class ExecutorHolders {
    private ExecutorHolders() {
    }
}

/** Background work. */
final class PrimaryHolder {
    static final Executor DEFAULT = Executors.newCachedThreadPool();
}

/** Light work. */
final class SecondaryHolder {
    static final Executor DEFAULT = Executors.newSingleThreadExecutor();
}

/** Blocking work. */
final class TertiaryHolder {
    static final Executor DEFAULT = Executors.newCachedThreadPool();
}

/** Scheduled work. */
final class FallbackHolder {
    static final Executor DEFAULT = Executors.newSingleThreadScheduledExecutor();
}
