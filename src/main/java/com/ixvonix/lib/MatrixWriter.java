package com.ixvonix.lib;

import android.app.Activity;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Writes a barcode (AppUtils writes PDF417) into a bit matrix. Its static members are helpers that
 * compiled code shares: the API calls with their usual arguments, rounding, and the download
 * queue's file and progress-interval checks.
 */
public interface MatrixWriter {
    /** The "live" value of list requests: this client shows living pictures. */
    int LIVE = 1;

    BitMatrix encodePdf417(String content, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException;

    /** One page of a category's pictures, as the gallery asks for it (not only the new ones). */
    static Call<ResultData<PaintingTaskBriefList>> requestList(CommonApi api, String cateKey, int pageNum, int pageSize) {
        return api.getPaintingTaskList(cateKey, pageNum, pageSize, LIVE, false);
    }

    /** One page of a module's items, in the device's language. */
    static Call<ResultData<ModuleContentItems>> getModuleItems(CommonApi api, String moduleKey, int pageNum, int pageSize) {
        return api.getModuleItems(moduleKey, pageNum, pageSize, Locale.getDefault().getLanguage());
    }

    /** Math.round for a float that must be a number: NaN throws. */
    static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    static int round(float value) {
        return roundToInt(value);
    }

    /** A content:// or file:// URI rather than a plain path. */
    static boolean isUri(String path) {
        return path.length() > 0 && (path.startsWith("content://") || path.startsWith("file://"));
    }

    /** The file at path, created (with its folders) when it does not exist yet. */
    static File createFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
        return file;
    }

    /** Whether intervalMillis have passed between two System.nanoTime() readings. */
    static boolean shouldReport(long startNanos, long nowNanos, long intervalMillis) {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos - startNanos) >= intervalMillis;
    }

    /** Music may start only while the activity is alive. */
    static boolean canPlayMusic(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
