package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for IronSource's IronSourceThreadManager (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
    }
}
