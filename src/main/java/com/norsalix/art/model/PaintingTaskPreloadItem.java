/*
 * Pairs an optional task brief with a done flag. A null brief marks the item empty, makes getId
 * return an empty string and makes isWallpaper false.
 */
package com.norsalix.art.model;

public final class PaintingTaskPreloadItem {
    private boolean isDone;
    private PaintingTaskBrief taskBrief;

    public final String getId() {
        String id;
        PaintingTaskBrief paintingTaskBrief = this.taskBrief;
        // A brief whose id is null also yields an empty string, so the result is never null.
        return (paintingTaskBrief == null || (id = paintingTaskBrief.getId()) == null) ? "" : id;
    }

    public final PaintingTaskBrief getTaskBrief() {
        return this.taskBrief;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final boolean isEmpty() {
        return this.taskBrief == null;
    }

    /**
     * True only when the brief's task type equals 1.
     */
    public final boolean isWallpaper() {
        PaintingTaskBrief paintingTaskBrief = this.taskBrief;
        return paintingTaskBrief != null && paintingTaskBrief.getTaskType() == 1;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public final void setTaskBrief(PaintingTaskBrief paintingTaskBrief) {
        this.taskBrief = paintingTaskBrief;
    }
}
