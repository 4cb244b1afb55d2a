/*
 * Holds one of two deferred actions, chosen by which constructor was used, and runs it when invoke
 * is called. Type 0 restarts a PaintingTimer so that a CardTimerTask repeatedly steps through a
 * card list. Type 1 logs the recommendation screen's onCreate analytics event. The shared fields
 * change meaning by type: owner, data, source and flag are the timer holder, list, callback and
 * click flag for type 0, and the activity, card name, origin and first-picture flag for type 1.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Timer;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * type 0：重新启动卡片定时器；type 1：上报推荐页 onCreate 事件。
 */
public final class ScheduledAction implements BannerListener {
    public final int type;
    public final Object owner;
    public final PaintingTask task;
    public final Object data;
    public final boolean flag;
    public final Object source;

    public ScheduledAction(TaskFinishedWithRecommendListActivity activity, String cardName, String from, boolean firstPic, PaintingTask task) {
        this.type = 1;
        this.owner = activity;
        this.data = cardName;
        this.source = from;
        this.flag = firstPic;
        this.task = task;
    }

    public ScheduledAction(PaintingTaskCallback paintingTaskCallback, PaintingTimer timerHolder, PaintingTask task, List list, boolean onTaskClick) {
        this.type = 0;
        this.owner = timerHolder;
        this.task = task;
        this.data = list;
        this.flag = onTaskClick;
        this.source = paintingTaskCallback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                PaintingTimer timerHolder = (PaintingTimer) this.owner;
                Timer oldTimer = timerHolder.timer;
                // The old timer is cancelled before it is replaced, so its task does not keep
                // running alongside the new one.
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
                timerHolder.timer = new Timer();
                List list = (List) this.data;
                int size = list.size();
                // 间隔按卡片数量分摊 3330ms，并限制在 20~100ms
                long period = size <= 0 ? 0L : RangesKt.coerceIn(3330L / size, 20L, 100L);
                Timer newTimer = timerHolder.timer;
                // Worked example: 10 cards gives 333 ms, clamped to 100; 100 cards gives 33; 200
                // cards gives 16, raised to 20. An empty list leaves period at 0, so nothing is
                // scheduled and the new timer stays idle.
                if (newTimer != null && period > 0L) {
                    newTimer.schedule(new CardTimerTask((PaintingTaskCallback) this.source, timerHolder, task, list, flag), 0L, period);
                }
                return unit;
            }
            default: {
                Analytics analytics = AnalyticsDefaults.instance;
                int defaultCode = TaskFinishedWithRecommendListActivity.DEFAULT_CODE;
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.owner;
                // The event name is the activity's prefix with "_onCreate" appended.
                String prefix = activity.getEventPrefix();
                String eventName = prefix.concat("_onCreate");
                Bundle bundle = new Bundle();
                bundle.putString("category", activity.getCategory());
                bundle.putString("cardName", (String) this.data);
                bundle.putString("from", (String) this.source);
                bundle.putBoolean("firstpic", this.flag);
                PaintingTaskBrief brief = activity.taskBrief;
                // after_reward is added only for living pictures and tells whether this task's id
                // is in the unlocked-living set.
                if (brief != null && brief.isLivingPicture()) {
                    boolean prefsInitialized = Prefs.initialized;
                    bundle.putBoolean("after_reward", Prefs.getStringSetFromDefault("prefTaskIdSetUnlockedLiving").contains(task.getId()));
                }
                Analytics.logEventWithBundle(bundle, eventName);
                return unit;
            }
        }
    }
}
