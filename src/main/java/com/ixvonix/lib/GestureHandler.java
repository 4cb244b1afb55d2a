/*
 * Routes gestures from one GestureDetector to a target whose type is fixed by the mode number, so
 * one listener class serves several screens. Each callback switches on mode, and a mode that a
 * callback does not handle falls back to the SimpleOnGestureListener default, which returns false.
 * Taps on a PaintingTaskView become task coordinates through PaintingTaskView.mapToTaskPoint
 * before they reach its TouchHandler, and long presses there change the activated group. Scrolls
 * and flings are replayed vertically on the RecyclerView held by the target.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.customview.ClickableHorizontalScrollView;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingTaskView;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    /**
     * Mode 0 expects a ClickableHorizontalScrollView as target, 1 a PaintingTaskView, 2 a
     * ScalableView, 3 a TaskDetailDialogFragment and 4 a TaskFinishedWithRecommendListActivity; a
     * target of the wrong type makes the cast in the handling callback throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public GestureHandler(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (this.mode) {
            case 1: {
                Checks.checkNotNull(e, "e");
                // Action 1 is MotionEvent.ACTION_UP, so the second tap of a double tap reaches the
                // touch handler only when the finger lifts, not on its down or move events.
                if (e.getAction() == 1) {
                    PaintingTaskView view = (PaintingTaskView) this.target;
                    PaintingTouchListener listener = view.touchListener;
                    if (listener != null) {
                        PointF pointF = PaintingTaskView.mapToTaskPoint(view, e.getX(), e.getY());
                        // When mapToTaskPoint gives no point, the tap is reported as unhandled
                        // instead of falling back to the default.
                        if (pointF == null) {
                            return false;
                        }
                        ((TouchHandler) listener).onTouch(pointF);
                        return true;
                    }
                    return super.onDoubleTapEvent(e);
                }
                return super.onDoubleTapEvent(e);
            }
            default:
                return super.onDoubleTapEvent(e);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.mode) {
            default:
                return super.onDown(e);
            case 0:
                // Mode 0 claims every down event with true; other modes return the default false.
                Checks.checkNotNull(e, "e");
                return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 4: {
                Checks.checkNotNull(e2, "e2");
                RecyclerView recyclerView = ((TaskFinishedWithRecommendListActivity) this.target).rvFinishWithRecommendTaskList;
                if (recyclerView == null) {
                    // Mode 4 treats a missing list as an error and throws, while mode 3 below
                    // skips the fling when its list is null.
                    Checks.throwUninitialized("rvFinishWithRecommendTaskList");
                    throw null;
                }
                // GestureDetector reports a downward fling as a positive velocityY, while a
                // positive RecyclerView fling moves toward the end of the list, so the sign is
                // flipped: a downward fling at 1200 px/s becomes fling(0, -1200) and the list
                // moves back toward its start.
                recyclerView.fling(0, -MatrixWriter.round(velocityY));
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            case 3: {
                Checks.checkNotNull(e2, "e2");
                RecyclerView recyclerView2 = ((TaskDetailDialogFragment) this.target).recommendList;
                if (recyclerView2 != null) {
                    recyclerView2.fling(0, -MatrixWriter.round(velocityY));
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.mode) {
            default:
                super.onLongPress(e);
                return;
            case 1: {
                Checks.checkNotNull(e, "e");
                PaintingTaskView view = (PaintingTaskView) this.target;
                PaintingTouchListener listener = view.touchListener;
                if (listener != null) {
                    PointF pointF = PaintingTaskView.mapToTaskPoint(view, e.getX(), e.getY());
                    if (pointF != null) {
                        TouchHandler handler = (TouchHandler) listener;
                        PaintingTaskActivity activity = handler.getActivity();
                        // The long press is ignored while a save-and-exit is pending, before
                        // taskDrawingFacility exists, without a painting task, where no group lies
                        // under the point, or while interaction is blocked.
                        if (activity.isSaveAndExitPending() || activity.taskDrawingFacility == null) {
                            return;
                        }
                        PaintingTask paintingTask = activity.paintingTask;
                        if (paintingTask == null) {
                            return;
                        }
                        paintingTask.getSectionGroupSet();
                        // The cast truncates the float point toward zero for the lookup, so 12.9
                        // becomes 12.
                        Integer findGroupId = paintingTask.findGroupId((int) pointF.x, (int) pointF.y);
                        if (activity.isInteractionBlocked() || findGroupId == null) {
                            return;
                        }
                        PaintingTask paintingTask2 = activity.paintingTask;
                        // Activate the pressed group unless it is already active
                        if (!findGroupId.equals(paintingTask2 != null ? Integer.valueOf(paintingTask2.getActivatedGroup()) : null)) {
                            paintingTask.setActivatedGroup(findGroupId);
                            View view2 = activity.taskView;
                            if (view2 == null) {
                                Checks.throwUninitialized("taskView");
                                throw null;
                            }
                            // taskView must be set by now, or the step above throws; it is redrawn
                            // so the new activated group shows, then updateGroupSelection runs and
                            // the press is logged with the task id as cardName.
                            view2.invalidate();
                            activity.updateGroupSelection();
                            Analytics analytics = AnalyticsDefaults.analytics;
                            Bundle bundle = new Bundle();
                            bundle.putString("cardName", paintingTask.getId());
                            Analytics.logEvent(bundle, "PaintingTaskActivity_LongPress_area");
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.mode) {
            case 4: {
                Checks.checkNotNull(e2, "e2");
                RecyclerView recyclerView = ((TaskFinishedWithRecommendListActivity) this.target).rvFinishWithRecommendTaskList;
                if (recyclerView == null) {
                    Checks.throwUninitialized("rvFinishWithRecommendTaskList");
                    throw null;
                }
                // distanceY is the previous Y minus the current Y, so a finger moving up 30 px
                // gives 30, and scrollBy(0, 30) moves the content up with the finger; unlike the
                // fling, no negation is needed.
                recyclerView.scrollBy(0, MatrixWriter.round(distanceY));
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            case 3: {
                Checks.checkNotNull(e2, "e2");
                RecyclerView recyclerView2 = ((TaskDetailDialogFragment) this.target).recommendList;
                if (recyclerView2 != null) {
                    recyclerView2.scrollBy(0, MatrixWriter.round(distanceY));
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.mode) {
            case 2: {
                ((ScalableView) this.target).performClick();
                return true;
            }
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean v;
        switch (this.mode) {
            default:
                return super.onSingleTapUp(e);
            case 0: {
                Checks.checkNotNull(e, "e");
                // The tap listener is optional; the tap is consumed with true whether or not one
                // is set.
                Task2 task2 = ((ClickableHorizontalScrollView) this.target).getOnSingleTapListener();
                if (task2 != null) {
                    task2.onTap();
                }
                return true;
            }
            case 1: {
                Checks.checkNotNull(e, "e");
                PaintingTaskView view = (PaintingTaskView) this.target;
                PaintingTouchListener listener = view.touchListener;
                if (listener != null) {
                    // GestureDetector sends the release of a double tap's second tap to
                    // onDoubleTapEvent instead of here, and mode 1 forwards that release too, so
                    // each tap of a quick double tap reaches onTouch once; the result is true only
                    // when a point was delivered.
                    PointF pointF = PaintingTaskView.mapToTaskPoint(view, e.getX(), e.getY());
                    if (pointF != null) {
                        ((TouchHandler) listener).onTouch(pointF);
                        v = true;
                    } else {
                        v = false;
                    }
                } else {
                    v = false;
                }
                return v;
            }
        }
    }
}
