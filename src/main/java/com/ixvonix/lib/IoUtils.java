package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** File and stream helpers of the download queue and the crash reporter. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes closeable, logging message instead of throwing when that fails. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /** The id of the app's resource name of type, or 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Creates the file at path (with its folders) and gives its path. With increment, an existing
     * file is kept and a new name "name (1).ext", "name (2).ext"... is used instead.
     */
    public static String ensureFile(String path, boolean increment) throws IOException {
        File file = new File(path);
        if (increment && file.exists()) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            int n = 1;
            do {
                file = new File(file.getParentFile(), base + " (" + n++ + ")" + ext);
            } while (file.exists());
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new FileNotFoundException(path + " file_not_found");
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }

    /** Opens the content URI for writing; the caller closes what it gets. */
    public static Closeable openStream(ContentResolver resolver, String uri) throws FileNotFoundException {
        Closeable descriptor = resolver.openFileDescriptor(Uri.parse(uri), "w");
        if (descriptor == null) {
            throw new FileNotFoundException(uri + " file_not_found");
        }
        return descriptor;
    }

    /** Rethrows errors that no code should swallow (VM errors, thread death, linkage errors). */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Gives file (created when missing) the length of a download before its parts are written. */
    public static void allocate(File file, long length) throws IOException {
        if (!file.exists()) {
            ensureFile(file.getAbsolutePath(), false);
        }
        if (file.length() != length && length > 0) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(length);
            }
        }
    }
}
