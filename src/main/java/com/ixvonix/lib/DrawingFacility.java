package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the painted layer of one painting: a bitmap at the painting's size with every executed
 * section filled in its group colour. A tap paints through drawSection, which executes the section
 * in the task and fills it here; PaintingTaskView draws the layer.
 */
public final class DrawingFacility {
    public final PaintingTask task;
    public Bitmap bitmap;
    /** True once a section was painted since the last save (reset clears it). */
    public boolean hasChanges;
    public volatile DrawingFacilityState state = DrawingFacilityState.IDLE;
    public boolean released;
    /** Work still running for this facility; the view model cancels it before a save. */
    public AtomicReference pendingWork;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingFacility(PaintingTask task) {
        Checks.checkNotNullParameter(task, "task");
        this.task = task;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public PaintingTask getPaintingTask() {
        return task;
    }

    /**
     * Builds the layer from the task's executed sections. A released facility or a task that is
     * not parsed yet stays as it is.
     */
    public void prepare() {
        if (released || !task.isReady()) {
            return;
        }
        state = DrawingFacilityState.PREPARING;
        Bitmap layer = Bitmap.createBitmap(task.getWidth(2048), task.getHeight(2048), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        for (SectionGroup group : task.getSectionGroupSet()) {
            for (TaskSection section : group.getSectionList()) {
                if (section != null && task.isSectionExecuted(section)) {
                    fill(canvas, section, group.getColor());
                }
            }
        }
        bitmap = layer;
        state = DrawingFacilityState.READY;
    }

    public boolean isReady() {
        return state == DrawingFacilityState.READY && bitmap != null;
    }

    public boolean isPrepared() {
        return isReady();
    }

    /** A ready facility is kept for its task; any other is rebuilt on the next touch. */
    public boolean isLocked() {
        return isReady() && !released;
    }

    /**
     * Paints section: executes it in the task and fills it in its group colour. A section already
     * executed, or a facility that is not ready, paints nothing. onDrawn runs after the fill.
     */
    public void drawSection(TaskSection section, Runnable onDrawn, boolean auto) {
        if (!isReady() || section == null || task.isSectionExecuted(section)) {
            return;
        }
        task.executeSection(section);
        SectionGroup group = task.getSectionGroupById(section.getGroupId());
        fill(new Canvas(bitmap), section, group != null ? group.getColor() : 0xFF000000);
        hasChanges = true;
        if (onDrawn != null) {
            onDrawn.run();
        }
    }

    private void fill(Canvas canvas, TaskSection section, int color) {
        fillPaint.setColor(color);
        canvas.drawPath(section.toPath(), fillPaint);
    }

    /** Marks the painted state as saved. */
    public void reset() {
        hasChanges = false;
    }

    public void release() {
        released = true;
        state = DrawingFacilityState.RELEASED;
        Bitmap layer = bitmap;
        bitmap = null;
        if (layer != null) {
            layer.recycle();
        }
    }

    /** The cell size the reveal animation snaps its area to, in painting pixels. */
    public int gridSize = 8;

    /** The facility's state as the painting screen's diagnostics print it. */
    public DrawingFacilityState getDrawState() {
        return state;
    }

    /**
     * Builds the layer for a touch (prepare) and tells listener: onComplete when it is ready,
     * onError when it could not be built. context is kept for the callers' signature.
     */
    public void start(android.content.Context context, PaintingTaskListener listener) {
        try {
            prepare();
        } catch (RuntimeException | OutOfMemoryError e) {
            state = DrawingFacilityState.IDLE;
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        if (listener != null && isReady()) {
            listener.onComplete();
        }
    }

    /** The running load of loadedMap's entries; finishLoading drops it. */
    public AtomicReference mapDisposable;

    /** Entries loaded for this facility (DispatchingHandler kind 5 merges each result in). */
    public final java.util.Map loadedMap = new java.util.HashMap();

    /** The load of loadedMap is over: its handle is no longer held. */
    public void finishLoading() {
        mapDisposable = null;
    }

    /** The area render still running for the painting view (TaskRunnable kind 21); null when none. */
    public volatile Object pendingRender;

    /** The last area render: the layer scaled by renderedScale, from (renderedX, renderedY). */
    public Bitmap renderedArea;
    public int renderedX;
    public int renderedY;
    public float renderedScale;

    private java.util.List<DrawingSection> drawingSections;

    /** Every section of the painting as tiles draw it (TaskTileSource), made on first use. */
    public synchronized java.util.List<DrawingSection> getDrawingSections() {
        if (drawingSections == null) {
            java.util.List<DrawingSection> sections = new java.util.ArrayList<>();
            for (SectionGroup group : task.getSectionGroupSet()) {
                for (TaskSection section : group.getSectionList()) {
                    if (section != null) {
                        sections.add(new DrawingSection(section));
                    }
                }
            }
            drawingSections = sections;
        }
        return drawingSections;
    }
}
