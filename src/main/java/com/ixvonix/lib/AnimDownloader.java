/*
 * Queues each download on one shared background thread, where run does the request, the copy to a
 * temporary file and the rename, so AdCallback calls arrive off the main thread and downloads run
 * one at a time in call order.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a task's animation zip to its path on a background thread. The file is written to
 * path + ".tmp" and renamed when complete, so a broken download never leaves a zip that looks
 * whole. The listener hears progress (0-100 when the length is known), then success or failure.
 */
public final class AnimDownloader {
    /**
     * A single thread, so a second download waits until the first has reported success or failure.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private AnimDownloader() {
    }

    public static void download(String taskId, String url, String path, AdCallback listener) {
        EXECUTOR.execute(() -> run(taskId, url, path, listener));
    }

    static void run(String taskId, String url, String path, AdCallback listener) {
        File target = new File(path);
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = null;
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any non-2xx status fails before the temporary file is opened; for example 304 gives
            // 3 and 404 gives 4.
            if (code / 100 != 2) {
                listener.onDownloadFailed(taskId, "http " + code, null);
                return;
            }
            // This is -1 when the server sends no length, and then no progress is reported.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long copied = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                    copied += read;
                    if (total > 0) {
                        // Progress is reported only when the whole percent changes; for example, a
                        // 10240-byte body read in 8192-byte chunks reports 80, then 100.
                        int progress = (int) (copied * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onDownloading(progress, taskId);
                        }
                    }
                }
            }
            // File.renameTo need not replace an existing file, so an older zip is removed first.
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                listener.onDownloadFailed(taskId, "rename failed", null);
                return;
            }
            listener.onDownloadSuccess(taskId);
        } catch (Exception e) {
            temp.delete();
            listener.onDownloadFailed(taskId, "download failed", e);
        } finally {
            // This also runs after the early return on a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
