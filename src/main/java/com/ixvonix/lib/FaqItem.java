package com.ixvonix.lib;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One first-level help topic: its title and the second-level titles under it. A topic with no
 * second-level titles (the last one, "other") leads straight to the feedback form.
 */
public final class FaqItem {
    public final String title;
    public final List<String> subTitles;

    public FaqItem(String title, List<String> subTitles) {
        this.title = title;
        this.subTitles = subTitles;
    }

    /**
     * The topics in string-array faq_first_titles; the i-th topic's second-level titles are the
     * string-array that the i-th entry of array faq_second_titles names (none where it names none).
     */
    public static List<FaqItem> load(Resources resources) {
        String[] titles = resources.getStringArray(R.array.faq_first_titles);
        TypedArray subArrays = resources.obtainTypedArray(R.array.faq_second_titles);
        List<FaqItem> items = new ArrayList<>(titles.length);
        try {
            for (int i = 0; i < titles.length; i++) {
                int arrayId = i < subArrays.length() ? subArrays.getResourceId(i, 0) : 0;
                List<String> subTitles = arrayId != 0
                        ? Arrays.asList(resources.getStringArray(arrayId))
                        : Collections.<String>emptyList();
                items.add(new FaqItem(titles[i], subTitles));
            }
        } finally {
            subArrays.recycle();
        }
        return items;
    }
}
