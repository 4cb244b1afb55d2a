package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Stand-in for Fetch, the download library (com.tonyodev.fetch2, not served here). It downloads
 * each enqueued request's url into its file through OkHttp, a few at a time, and reports to the
 * listeners (on the main thread) as a download is added, queued, started, makes progress,
 * completes or fails. Downloads live as long as this instance: nothing is kept across runs.
 */
public interface Fetch {

    String getNamespace();

    boolean isClosed();

    /** Enqueues request; a request whose id is already enqueued replaces the old download. */
    Fetch enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    /** Stops the download and forgets it; the file stays. */
    Fetch remove(int id);

    /** Stops the download, forgets it and deletes its file. */
    Fetch delete(int id);

    Fetch getDownloads(Func<List<Download>> func);

    void close();

    final class Impl {
        private static Fetch defaultInstance;

        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }

        public static synchronized void setDefaultInstanceConfiguration(FetchConfiguration configuration) {
            if (defaultInstance != null) {
                defaultInstance.close();
            }
            defaultInstance = new FetchImpl(configuration);
        }

        public static synchronized Fetch getDefaultInstance() {
            if (defaultInstance == null || defaultInstance.isClosed()) {
                throw new IllegalStateException("setDefaultInstanceConfiguration first");
            }
            return defaultInstance;
        }
    }
}
