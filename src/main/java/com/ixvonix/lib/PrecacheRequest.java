package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The save slot of one loaded painting: the task, where its executed state is written (savePath,
 * the painting's executed image), the save work still running (pendingWork: an AtomicReference
 * that is an Sn, null when none) and state, the
 * Resource of the last load or save (LOADING while a save runs).
 */
public final class PrecacheRequest {
    public final PaintingTask task;
    public final String savePath;
    public AtomicReference pendingWork;
    public final MutableLiveData<Resource> state = new MutableLiveData<>();
    public boolean released;

    public PrecacheRequest(PaintingTask task, String savePath) {
        this.task = task;
        this.savePath = savePath;
        this.taskId = task.getId();
    }

    /** Cancels running work; the request is not saved through again. */
    public void release() {
        released = true;
        AtomicReference work = pendingWork;
        pendingWork = null;
        if (work instanceof Sn && !((Sn) work).c()) {
            ((Sn) work).b();
        }
    }

    /**
     * The task resource's animation job (PaintingTaskResource): the brief when the caller has it
     * (else it is looked up by taskId), the application for the file paths, and the task whose
     * animation config is parsed from the unpacked zip.
     */
    public PaintingTaskBrief brief;
    public String taskId;
    public android.app.Application application;
    public PaintingTask animData;
    public static final PrecacheCompanion companion = new PrecacheCompanion();

    /** Whether the task's picture resource is already past None (downloading or downloaded). */
    public boolean hasResource() {
        return task.getResourceStatus() != com.norsalix.art.model.ResourceStatus.None;
    }

    /**
     * After the animation zip of taskId has downloaded: unpacks it into the task's animation folder
     * and parses its config into animData, as when the zip was there already. A failure is logged.
     */
    public void finish() {
        PaintingTask.Companion paintingTasks = PaintingTask.Companion;
        String zipPath = paintingTasks.getAnimZipPath(application, taskId);
        if (!new java.io.File(zipPath).exists()) {
            return;
        }
        try {
            String folder = paintingTasks.getAnimFolder(application, taskId);
            if (!android.text.TextUtils.isEmpty(folder)) {
                java.io.File dir = new java.io.File(folder);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                FileUtils.unzip(zipPath, folder);
            }
            String config = paintingTasks.getAnimConfig(application, taskId);
            if (animData != null && new java.io.File(config).exists()) {
                paintingTasks.parseAnimConfig(animData, FileUtils.readText(config));
            }
        } catch (java.io.IOException e) {
            android.util.Log.w("PaintingTaskResource", "unpacking the animation of " + taskId + " failed", e);
        }
    }

    /** An image to keep in ImageCache's memory cache (PrecacheCoroutine): its key and bitmap. */
    public String key;
    public android.graphics.Bitmap value;
}
