package com.ixvonix.lib;

import com.norsalix.stubs.content.ContentServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** One stand-in content server for the tests of this JVM, and a wait on async work. */
final class TestContent {
    private static ContentServer server;

    private TestContent() {
    }

    static synchronized void start() throws IOException {
        if (server == null) {
            server = ContentServer.start();
        }
        // A test class with a server of its own clears the host when it stops that server.
        System.setProperty(ApiClientHolder.HOST_PROPERTY, server.host());
    }

    /** Runs the main looper until done holds (30 s at most). */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The address of this JVM's content server ("http://127.0.0.1:port"). */
    static synchronized String host() {
        return server.host();
    }
}
