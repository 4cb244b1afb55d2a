package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Saves whether the user collected a painting into its resource_status row, stamped now and with
 * the brief's subscript. The write blocks, so it runs off the main thread.
 */
public final class SaveCollectStatusTask {
    private final PaintingTaskBrief brief;
    private final int collectStatus;

    public SaveCollectStatusTask(PaintingTaskBrief brief, int collectStatus) {
        this.brief = brief;
        this.collectStatus = collectStatus;
    }

    /** Returns the number of rows written; a painting without a resource row gets one. */
    public int execute() {
        return DatabaseProvider.holder.getDatabase().resourceStateDao().setCollect(collectStatus,
                System.currentTimeMillis(), brief.getSubScript(), brief.getId());
    }
}
