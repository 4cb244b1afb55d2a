/*
 * Fixed-size one-line counter label, 70 by 26 dp, with a background drawable, a theme-resolved
 * text color and uniform autosizing; it starts as GONE, so it stays hidden until a caller changes
 * its visibility.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.ixvonix.lib.ColorIds;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.DrawableIds;
import kotlin.math.MathKt;

public final class AdTicketCountView extends RobotoMediumTextView {
    public AdTicketCountView(
            Context context,
            AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setVisibility(View.GONE);
        // Set after the superclass constructor has run, so this typeface replaces any the
        // superclass applied.
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        setBackgroundResource(getBg());
        setTextColor(getTextColor());
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Start and end padding follow layout direction; of the 70 dp width, 33 dp start and 3 dp
        // end leave 34 dp for the text, which autosizing shrinks to fit.
        setPaddingRelative(MathKt.roundToInt(DisplayUtils.dpToPx(33)),
                  0,
                  MathKt.roundToInt(DisplayUtils.dpToPx(3)), 0);
    }

    private final int getBg() {
        return DrawableIds.bg_ad_ticket_count_style_1;
    }

    private final int getTextColor() {
        Context context = getContext();
        int default_ticket_count_text_color = ColorIds.default_ticket_count_text_color;
        return context.getResources().getColor(default_ticket_count_text_color, context.getTheme());
    }

    @Override
    public final void onMeasure(int androidClockwise, int n) {
        super.onMeasure(androidClockwise, n);
        // The super call lays out the text first; the measured size is then forced to 70 by 26 dp.
        setMeasuredDimension((int) DisplayUtils.dpToPx(70),  (int) DisplayUtils.dpToPx(26));
    }
}
