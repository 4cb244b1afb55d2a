package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.norsalix.art.model.PaintingTask;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One replay of a painting, run by the Timer of a PaintingTimer (see ScheduledAction): each run
 * paints the next section of sections (TaskSection objects or section ids, in painting order) in
 * its group's color onto the holder's frame and hands the frame to the callback (onImageReady).
 * After the last section the timer stops and the callback hears that the replay ended: the
 * finished hook onTaskChanged(task) when the replay was asked for by a tap on the task
 * (fromClick), onStopped otherwise. A replay whose timer was replaced or stopped paints no more.
 * The callbacks run on the main thread; the painting runs on the timer's thread.
 */
public final class CardTimerTask extends TimerTask {
    public final PaintingTaskCallback callback;
    public final PaintingTimer timerHolder;
    public final PaintingTask task;
    public final List sections;
    public final boolean fromClick;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Timer ownTimer;
    private int index;

    public CardTimerTask(PaintingTaskCallback callback, PaintingTimer timerHolder, PaintingTask task, List sections, boolean fromClick) {
        this.callback = callback;
        this.timerHolder = timerHolder;
        this.task = task;
        this.sections = sections;
        this.fromClick = fromClick;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void run() {
        if (ownTimer == null) {
            // The holder's timer at the first run is the one this task was scheduled on.
            ownTimer = timerHolder.timer;
        }
        if (ownTimer == null || timerHolder.timer != ownTimer) {
            cancel();
            return;
        }
        if (index >= sections.size()) {
            finish();
            return;
        }
        Object item = sections.get(index++);
        Bitmap frame = frame();
        TaskSection section = findSection(item);
        if (section != null && frame != null) {
            SectionGroup group = task.getSectionGroupById(section.getGroupId());
            paint.setColor(group != null ? group.getColor() : Color.BLACK);
            new Canvas(frame).drawPath(section.toPath(), paint);
        }
        final Bitmap shown = frame;
        timerHolder.mainHandler.post(() -> callback.onImageReady(shown, task));
        if (index >= sections.size()) {
            finish();
        }
    }

    /** Stops the timer (if it is still the holder's) and tells the callback once. */
    private void finish() {
        cancel();
        if (timerHolder.timer == ownTimer) {
            timerHolder.stop();
        }
        timerHolder.mainHandler.post(() -> {
            if (fromClick) {
                callback.onTaskChanged(task);
            } else {
                callback.onStopped();
            }
        });
    }

    /** The holder's frame; a blank (white) one of the painting's size when none is set. */
    private Bitmap frame() {
        Bitmap frame = timerHolder.frame;
        if (frame == null || frame.isRecycled() || !frame.isMutable()) {
            Bitmap base = frame != null && !frame.isRecycled() ? frame : null;
            if (base != null) {
                frame = base.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                frame = Bitmap.createBitmap(task.getWidth(2048), task.getHeight(2048), Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.WHITE);
            }
            timerHolder.frame = frame;
        }
        return frame;
    }

    /** The section an item stands for: the TaskSection itself, or the section of that id. */
    private TaskSection findSection(Object item) {
        if (item instanceof TaskSection) {
            return (TaskSection) item;
        }
        if (!(item instanceof Integer)) {
            return null;
        }
        int id = (Integer) item;
        for (SectionGroup group : task.getSectionGroupSet()) {
            for (TaskSection section : group.getSectionList()) {
                if (section != null && section.getId() == id) {
                    return section;
                }
            }
        }
        return null;
    }
}
