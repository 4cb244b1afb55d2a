package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers. INSTANCE and instance are the one shared object, for callers that reach the
 * helpers through it.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();
    public static final FileUtils instance = INSTANCE;

    private FileUtils() {
    }

    /** True when path is not null and a file or folder exists there. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** The whole file read as UTF-8 text. */
    public static String readText(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Copies source to target, replacing target and creating its folders when needed. */
    public static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
    }

    /**
     * Unpacks every entry of the zip file at zipPath into the folder destFolder, keeping the
     * entries' folders and replacing files that are already there.
     */
    public static void unzip(String zipPath, String destFolder) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            java.nio.file.Path root = new File(destFolder).getCanonicalFile().toPath();
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(destFolder, entry.getName());
                if (!file.getCanonicalFile().toPath().startsWith(root)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zip, out);
                }
            }
        }
    }

    /** The folder name inside the app's cache folder, created when missing. */
    public static File getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /**
     * Adds bitmap to the device's picture gallery with the given title and description. Returns
     * the new picture's content URL, or null when it could not be stored.
     */
    public static String saveToGallery(ContentResolver resolver, Bitmap bitmap, String title,
            String description) {
        return MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
    }

    /** Same as saveToGallery. */
    public static String saveImageToGallery(ContentResolver resolver, Bitmap bitmap, String title,
            String description) {
        return saveToGallery(resolver, bitmap, title, description);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** A FileUtils of one kind, as MultiModeHandler.defaultHandler (kind 17) makes it. */
    public FileUtils(int kind) {
    }
}
