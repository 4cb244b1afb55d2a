package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.google.zxing.BarcodeFormat;

/**
 * Small helpers that compiled code shares: the index of a constant numbered from 1 (formats,
 * compaction modes, iterator states), text and hash building, and the plain dialog window.
 */
public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    /** The 0-based index of a constant numbered from 1; 0 (no constant) throws. */
    public static int ordinal(int kind) {
        if (kind == 0) {
            throw new NullPointerException("no constant");
        }
        return kind - 1;
    }

    /** The switch index of a barcode format numbered from 1 (PDF_417 is 11, index 10). */
    public static int indexOf(int format) {
        return ordinal(format);
    }

    /** The switch index of a PDF417 compaction numbered from 1 (AUTO 1, TEXT 2, BYTE 3, NUMERIC 4). */
    public static int encodingMode(int mode) {
        return ordinal(mode);
    }

    /** The name of a barcode format numbered from 1, as ZXing's BarcodeFormat names it. */
    public static String nameOf(int format) {
        BarcodeFormat[] formats = BarcodeFormat.values();
        int index = format - 1;
        return index >= 0 && index < formats.length ? formats[index].name() : "null";
    }

    public static String formatName(int format) {
        return nameOf(format);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** One step of a data class hash: (hash + the flag's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** A builder that already holds prefix, value and suffix. */
    public static StringBuilder builderWithLong(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** Gives a dialog window the background color and requests the window feature (1: no title). */
    public static void applyWindow(int color, Window window, int feature) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.requestFeature(feature);
    }
}
