package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

/**
 * Where a painting's files live in the app's storage.
 */
public final class PathUtils {
    /** The folder under the app's files folder that holds one folder per painting. */
    public static final String TASKS_FOLDER = "tasks";

    private PathUtils() {
    }

    /**
     * The painting's folder, files/tasks/&lt;id&gt;/, ending with a separator so that a file name
     * can be appended. The folder is created when missing. "" when id is empty or the folder
     * cannot be made.
     */
    public static String taskRoot(Context context, String id) {
        if (id == null || id.isEmpty()) {
            return "";
        }
        File dir = new File(new File(context.getFilesDir(), TASKS_FOLDER), id);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** The path measure of trim-path work (Lottie's own is used by applyTrimPath). */
    public static final android.graphics.PathMeasure pathMeasure = new android.graphics.PathMeasure();

    /** Trims path to the part from start to end (fractions of its length), shifted by offset (Lottie's Utils). */
    public static void applyTrimPath(android.graphics.Path path, float start, float end, float offset) {
        com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
