/*
 * Two-argument callback that maps a PaintingTask and an Integer position to a result chosen by
 * kind. Kind 0 asks the TaskDetailDialogFragment target to build section parameters. Any other
 * kind builds a PreviewRequest whose flag is true only when the target activity's taskBrief is
 * non-null and isBlind() returns true.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskResultMapper implements Callback2 {
    public final int kind;
    public final Object target;

    public TaskResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object task, Object position) {
        Object target = this.target;
        int kind = this.kind;
        PaintingTask paintingTask = (PaintingTask)task;
        // position must be an Integer; null fails on unboxing.
        int index = (Integer)position;
        switch(kind) {
            case 0:
                Checks.checkParameter(paintingTask, "paintingTask");
                return ((TaskDetailDialogFragment)target).buildSectionParams(paintingTask, index);
            default:
                int token = TaskFinishedWithRecommendListActivity.classInitToken;
                Checks.checkParameter(paintingTask, "paintingTask");
                PaintingTaskBrief brief;
                return new PreviewRequest(paintingTask, index,
                        (brief = ((TaskFinishedWithRecommendListActivity)target).taskBrief) != null && brief.isBlind());
        }
    }
}
