package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A loaded page of task briefs, given their progress when subscribed (SingleWrapper runs it off
 * the main thread): each brief gets the status, update time and percentage of its execute_state
 * row, or None, 0 and 0 without one; then the same page is emitted. kind tells the owner (0: the
 * user's own tasks, TaskStore; 1: a category list, PaintingTaskListResource); both mark alike.
 */
public final class PagedListCallable implements ValueBase {
    public final PagedList pagedList;
    public final int kind;

    public PagedListCallable(PagedList pagedList, int kind) {
        this.pagedList = pagedList;
        this.kind = kind;
    }

    @Override
    public void subscribe(ValueEmitter emitter) {
        // The first row seen for an id wins; later duplicates are ignored.
        HashSet<String> seenIds = new HashSet<>();
        List<ExecuteState> states = new ArrayList<>();
        for (ExecuteState state : ApplicationHolder.getExecuteStates()) {
            if (seenIds.add(state.id)) {
                states.add(state);
            }
        }
        for (Object item : pagedList) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            if (brief == null) {
                continue;
            }
            ExecuteStatus status = ExecuteStatus.None;
            long updateTime = 0L;
            int percentage = 0;
            for (ExecuteState state : states) {
                if (!Checks.areEqual(state.id, brief.getId())) {
                    continue;
                }
                status = ExecuteStatus.valueOf(state.status);
                updateTime = state.updateTime;
                percentage = percentageOf(status, state);
                break;
            }
            brief.setExecuteStatus(status);
            brief.setLastUpdateTime(updateTime);
            brief.setPercentage(percentage);
        }
        emitter.onSuccess(pagedList);
    }

    /**
     * Done regions of a Processing painting in whole percent of totalCount, at least 1 once a
     * region is done; 0 for other statuses, no progress, no total, or more regions than the total.
     */
    static int percentageOf(ExecuteStatus status, ExecuteState state) {
        if (status != ExecuteStatus.Processing || state.progress.length() == 0) {
            return 0;
        }
        int parts = state.progress.split(",", -1).length;
        if (state.totalCount <= 0 || parts > state.totalCount) {
            return 0;
        }
        int percentage = parts * 100 / state.totalCount;
        return percentage == 0 ? 1 : percentage;
    }
}
