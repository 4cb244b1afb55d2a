package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the image files of a painting's packed content.
 */
public final class ImageCache {
    private ImageCache() {
    }

    /**
     * The bytes of the entry named subPath in the zip archive at archivePath, or null when the
     * archive has no such entry. The archive is read as a plain zip: no decryption is done here.
     */
    public static byte[] readBytes(String archivePath, String subPath) throws IOException {
        try (ZipFile zip = new ZipFile(archivePath)) {
            ZipEntry entry = zip.getEntry(subPath);
            if (entry == null || entry.isDirectory()) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }

    /**
     * Decoded images kept in memory by key (PrecacheCoroutine), up to an eighth of the heap,
     * counted in kilobytes.
     */
    public static final android.util.LruCache<String, android.graphics.Bitmap> cache =
            new android.util.LruCache<String, android.graphics.Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, android.graphics.Bitmap value) {
                    return Math.max(1, value.getByteCount() / 1024);
                }
            };

    /** Keeps bitmap in the memory cache under key; a null key or bitmap is not kept. */
    public static void precache(String key, android.graphics.Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
