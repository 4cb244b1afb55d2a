package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.stubs.content.ContentServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

/** One stand-in content server for the tests of this JVM, paintings loaded through it, and a wait on async work. */
public final class TestContent {
    private static ContentServer server;

    private TestContent() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = ContentServer.start();
        }
        // Another test's server, stopped, clears the setting.
        System.setProperty(ContentServer.HOST_PROPERTY, server.host());
    }

    /**
     * The painting loaded as its screen loads it (PaintingTaskLoader.load off the main thread):
     * content that is not on the device is downloaded from this JVM's content server.
     */
    public static PaintingTask load(String id) throws Exception {
        start();
        CompletableFuture<PaintingTask> load = CompletableFuture.supplyAsync(() -> PaintingTaskLoader.load(id));
        TabTestSupport.awaitUntil(load::isDone);
        return load.get();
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
