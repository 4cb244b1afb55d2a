package com.ixvonix.lib;

import android.content.Context;

import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A module's (theme's) painting grid, in pages: refresh loads the shown pages again from their
 * source.
 */
public final class ModuleAdapter extends BaseTaskListAdapter {

    public ModuleAdapter(Context context) {
        super(context);
    }

    /** Invalidates the current pages' data source, so a new list is loaded and submitted. */
    public void refresh() {
        PagedList<PaintingTaskBrief> current = getCurrentList();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }
}
