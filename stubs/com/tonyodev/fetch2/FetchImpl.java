package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Part of the Fetch stand-in (the Fetch download library is not served here): the downloads of one
 * Fetch instance, run on a small thread pool through OkHttp.
 */
final class FetchImpl implements Fetch {

    /**
     * Progress is reported at most once per 300 ms, and this interval is fixed here; Fetch lets
     * the configuration set it.
     */
    private static final long PROGRESS_INTERVAL_MS = 300L;

    private final FetchConfiguration configuration;
    private final OkHttpClient client;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Downloads are held only in memory for as long as this instance lives; Fetch stores them in a
     * database, so they survive restarts.
     */
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final Map<Integer, Future<?>> running = new LinkedHashMap<>();
    private final Map<Integer, Call> calls = new LinkedHashMap<>();
    private volatile boolean closed;

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.client = configuration.client;
        this.executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "Fetch-" + configuration.namespace);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public String getNamespace() {
        return configuration.namespace;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
        // A closed instance reports UNKNOWN to onError here, while Fetch throws a FetchException
        // when a closed instance is used.
        if (closed) {
            if (onError != null) {
                post(() -> onError.call(Error.UNKNOWN));
            }
            return this;
        }
        DownloadInfo info = new DownloadInfo(request, configuration.namespace);
        synchronized (this) {
            // Any download with the same id is always stopped and replaced, whatever Fetch's
            // EnqueueAction would choose.
            stop(request.getId());
            downloads.put(info.getId(), info);
            info.setStatus(Status.QUEUED);
            running.put(info.getId(), executor.submit(() -> download(info)));
        }
        post(() -> {
            for (FetchListener listener : listeners) {
                listener.onAdded(info);
                // This is always false because the stub never checks or waits for a network; Fetch
                // can hold a download until its allowed network type is available.
                listener.onQueued(info, false);
            }
            if (onEnqueued != null) {
                onEnqueued.call(request);
            }
        });
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetch remove(int id) {
        DownloadInfo info = forget(id, Status.REMOVED);
        if (info != null) {
            post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onRemoved(info);
                }
            });
        }
        return this;
    }

    @Override
    public Fetch delete(int id) {
        DownloadInfo info = forget(id, Status.DELETED);
        if (info != null) {
            new File(info.getFile()).delete();
            post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onDeleted(info);
                }
            });
        }
        return this;
    }

    @Override
    public Fetch getDownloads(Func<List<Download>> func) {
        List<Download> list;
        synchronized (this) {
            list = new ArrayList<>(downloads.values());
        }
        post(() -> func.call(list));
        return this;
    }

    @Override
    public void close() {
        closed = true;
        synchronized (this) {
            for (Integer id : new ArrayList<>(running.keySet())) {
                stop(id);
            }
        }
        executor.shutdownNow();
        listeners.clear();
    }

    private synchronized DownloadInfo forget(int id, Status status) {
        stop(id);
        DownloadInfo info = downloads.remove(id);
        if (info != null) {
            info.setStatus(status);
        }
        return info;
    }

    /** Cancels the running download of id, if any (holding this). */
    private void stop(int id) {
        Call call = calls.remove(id);
        if (call != null) {
            call.cancel();
        }
        Future<?> future = running.remove(id);
        if (future != null) {
            future.cancel(true);
        }
    }

    private void download(DownloadInfo info) {
        // The request is a bare GET with no request headers and no Range header, so every run
        // rewrites the file from byte 0; Fetch sends the request's headers and can resume a
        // partial download.
        Call call = client.newCall(new okhttp3.Request.Builder().url(info.getUrl()).build());
        synchronized (this) {
            if (downloads.get(info.getId()) != info) {
                return;
            }
            calls.put(info.getId(), call);
            info.setStatus(Status.DOWNLOADING);
        }
        post(() -> {
            for (FetchListener listener : listeners) {
                listener.onStarted(info);
            }
        });
        File file = new File(info.getFile());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(info, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code() + " for " + info.getUrl()));
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                fail(info, Error.FILE_NOT_CREATED, new IOException("Cannot create " + parent));
                return;
            }
            info.setTotal(body.contentLength());
            long start = System.currentTimeMillis();
            long lastReport = start;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.setDownloaded(info.getDownloaded() + read);
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(info, start, now);
                    }
                }
            }
            if (info.getTotal() < 0) {
                info.setTotal(info.getDownloaded());
            }
            reportProgress(info, start, System.currentTimeMillis());
            synchronized (this) {
                calls.remove(info.getId());
                running.remove(info.getId());
                if (downloads.get(info.getId()) != info) {
                    return;
                }
                info.setStatus(Status.COMPLETED);
            }
            post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onCompleted(info);
                }
            });
        } catch (IOException e) {
            if (call.isCanceled()) {
                return;
            }
            fail(info, e instanceof InterruptedIOException ? Error.CONNECTION_TIMED_OUT : Error.UNKNOWN_IO_ERROR, e);
        }
    }

    private void reportProgress(DownloadInfo info, long start, long now) {
        long elapsed = Math.max(1L, now - start);
        long bytesPerSecond = info.getDownloaded() * 1000L / elapsed;
        long eta = info.getTotal() > 0 && bytesPerSecond > 0
                ? (info.getTotal() - info.getDownloaded()) * 1000L / bytesPerSecond : -1L;
        post(() -> {
            for (FetchListener listener : listeners) {
                listener.onProgress(info, eta, bytesPerSecond);
            }
        });
    }

    private void fail(DownloadInfo info, Error error, Throwable throwable) {
        synchronized (this) {
            calls.remove(info.getId());
            running.remove(info.getId());
            if (downloads.get(info.getId()) != info) {
                return;
            }
            info.setStatus(Status.FAILED);
            info.setError(error);
        }
        post(() -> {
            for (FetchListener listener : listeners) {
                listener.onError(info, error, throwable);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
