/*
 * Applies one stored Typeface to the text paint in both the measure pass and the draw pass,
 * sending both through the static applyTypeface so measured widths match what is drawn.
 */
package com.norsalix.art.ui.fragment;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.ixvonix.lib.NullChecks;

public final class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        NullChecks.checkParameter(ds, "ds");
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        NullChecks.checkParameter(paint, "paint");
        applyTypeface(paint, typeface);
    }

    /**
     * The typefaces are compared by style bits. With an old BOLD_ITALIC (3) and a new BOLD (1), 3
     * & ~1 leaves ITALIC (2), so skew is applied. A lost bold is not simulated, and tf must be
     * non-null because its style is read.
     */
    public static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Slant the text when the old style was italic but the new typeface is not
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
