/*
 * A suspending block, started with a FinishVideoParams value, that attaches a video to a VideoView
 * of the activity. create copies the activity references and the task into a new instance and
 * stores the parameter in payload, and invoke runs that instance's invokeSuspend at once; payload
 * is set only there, so the block must be started through create or invoke. The result is FALSE
 * when the activity is unusable or no tagged VideoView exists, and TRUE once bindVideo has been
 * called.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.VideoView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaskVideoCoroutine extends SuspendBlock implements Callback2 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final TaskFinishedWithRecommendListActivity finishActivity;
    public final PaintingTask task;
    public Object payload;

    public TaskVideoCoroutine(TaskFinishedWithRecommendListActivity activity, TaskFinishedWithRecommendListActivity finishActivity, PaintingTask task, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.finishActivity = finishActivity;
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaskFinishedWithRecommendListActivity finishActivity = this.finishActivity;
        PaintingTask paintingTask = this.task;
        TaskVideoCoroutine coroutine = new TaskVideoCoroutine(this.activity, finishActivity, paintingTask, continuation);
        coroutine.payload = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskVideoCoroutine) create((FinishVideoParams) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        DebugFlags.throwOnFailure(obj);
        FinishVideoParams finishVideoParams = (FinishVideoParams) this.payload;
        // Only activity is checked for usability; the views and the task brief are read from
        // finishActivity.
        if (!CoroutineUtils.isUsable(this.activity)) {
            return Boolean.FALSE;
        }
        View videoContainer = this.finishActivity.videoContainer;
        VideoView videoView = null;
        Unit handled = null;
        if (videoContainer != null) {
            // Views are found by the tag "video_view"; a tagged view that is not a VideoView makes
            // the cast throw.
            videoView = (VideoView) videoContainer.findViewWithTag("video_view");
        }
        // Fall back to the root container when the video container has no video view
        if (videoView == null) {
            View rootContainer = this.finishActivity.rootContainer;
            if (rootContainer != null) {
                videoView = (VideoView) rootContainer.findViewWithTag("video_view");
            }
        }
        if (videoView != null) {
            PaintingTaskBrief taskBrief = this.finishActivity.taskBrief;
            // A missing brief or id gives an empty video id rather than null.
            String videoId = "";
            if (taskBrief != null) {
                String id = taskBrief.getId();
                if (id != null) {
                    videoId = id;
                }
            }
            String video = finishVideoParams.videoSource;
            PaintingTask paintingTask = this.task;
            // The task goes into both callbacks handed to bindVideo, and the first one also gets
            // finishActivity.
            TaskCallback goAction = new TaskCallback(12, this.finishActivity, paintingTask);
            FallbackCallback fallback = new FallbackCallback(paintingTask, 1);
            CoroutineUtils.bindVideo(videoView, videoId, video, finishVideoParams.videoConfig, false, goAction, fallback);
            handled = Unit.INSTANCE;
        }
        return handled == null ? false : Boolean.TRUE;
    }
}
