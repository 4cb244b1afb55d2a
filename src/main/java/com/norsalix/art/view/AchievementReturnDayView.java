/*
 * Inflates the return-day achievement layout into itself, looks up its progress bar and eight
 * level views, then installs a click listener on the whole view.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.internal.Q;
import com.ixvonix.lib.AchievementCache;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ReturnDayListener;
import com.ixvonix.lib.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AchievementReturnDayView extends ConstraintLayout {
    public static final int DEFAULT_STYLE = 0;

    public AchievementReturnDayView(
            Context context,
            AttributeSet attributeSet) {
        // A defStyleAttr of 0 means no theme attribute supplies default styling; only the XML
        // attributes and the theme apply.
        super(context, attributeSet, DEFAULT_STYLE);

        Map data = new LinkedHashMap<>();
        // Inflating with attachToRoot true adds the layout's views as children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(LayoutIds.view_achievement_return_day, this, true);
        ProgressBar progressBar = (ProgressBar) this.findViewById(ViewIds.progress);
        // The LinkedHashMap keeps keys 1 to 8 in insertion order; a level id absent from the
        // layout is stored as null.
        data.put(1, this.findViewById(ViewIds.cl_level_1));
        data.put(2, this.findViewById(ViewIds.cl_level_2));
        data.put(3, this.findViewById(ViewIds.cl_level_3));
        data.put(4, this.findViewById(ViewIds.cl_level_4));
        data.put(5, this.findViewById(ViewIds.cl_level_5));
        data.put(6, this.findViewById(ViewIds.cl_level_6));
        data.put(7, this.findViewById(ViewIds.cl_level_7));
        data.put(8, this.findViewById(ViewIds.cl_level_8));
        setOnClickListener(new Q(this, 2));
        LinkedHashMap entries = AchievementCache.entries;
    }

    public final void setListener(ReturnDayListener listener) {
    }

    public final ReturnDayListener getListener() {
        return null;
    }
}
