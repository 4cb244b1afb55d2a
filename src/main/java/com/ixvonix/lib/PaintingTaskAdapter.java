package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The painting grid of the Daily page, the gallery and My Works: a BaseTaskListAdapter with progress. */
public final class PaintingTaskAdapter extends BaseTaskListAdapter {
    /** Ids of the paintings being opened. */
    public static final Set<String> ITEMS = new HashSet<>();

    public PaintingTaskAdapter(Context context) {
        super(context);
    }

    /** The Halloween pictures' unlock price, once billing has given it (AdapterCallback kind 1). */
    public String priceText;
}
