package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Run on the database worker (kind 9): each recommended painting takes the user's progress saved
 * for it (its execute status), then the list goes to its screen and listener on the main thread.
 * A saved status that is not a known ExecuteStatus leaves the painting's own.
 */
public final class RecommendListTask implements Runnable {
    public final List<PaintingTaskBrief> list;
    public final RecommendListOwner owner;
    public final RecommendListener listener;
    public final int kind;

    public RecommendListTask(List<PaintingTaskBrief> list, RecommendListOwner owner, RecommendListener listener, int kind) {
        this.list = list;
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        applySavedStates(list);
        new Handler(Looper.getMainLooper()).post(() -> {
            owner.showRecommendList(list);
            if (listener != null) {
                listener.onRecommendListShown(list);
            }
        });
    }

    /**
     * Each painting takes the user's progress saved for it (its execute status and change time).
     * Reads the database: not on the main thread.
     */
    public static void applySavedStates(Iterable<PaintingTaskBrief> briefs) {
        Map<String, ExecuteState> states = new HashMap<>();
        for (ExecuteState state : ApplicationHolder.getExecuteStates()) {
            states.put(state.id, state);
        }
        for (PaintingTaskBrief brief : briefs) {
            ExecuteState state = states.get(brief.getId());
            if (state == null) {
                continue;
            }
            for (ExecuteStatus status : ExecuteStatus.values()) {
                if (status.name().equals(state.status)) {
                    brief.setExecuteStatus(status);
                    brief.setLastUpdateTime(state.updateTime != null ? state.updateTime : 0L);
                    break;
                }
            }
        }
    }
}
