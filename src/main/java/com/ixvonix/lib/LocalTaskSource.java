package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own paintings from the database (My Works): the progress rows split by execute status
 * (Processing: in progress, Done: finished), the collected paintings, and the progress of any list
 * of briefs. The calls read the database, so they run off the main thread.
 */
public final class LocalTaskSource {
    private LocalTaskSource() {
    }

    /** Each brief takes the status, time and percentage of its progress row, or None. */
    public static void applyProgress(List<PaintingTaskBrief> briefs, List<ExecuteState> states) {
        for (PaintingTaskBrief brief : briefs) {
            ExecuteState found = null;
            for (ExecuteState state : states) {
                if (state.id.equals(brief.getId())) {
                    found = state;
                    break;
                }
            }
            if (found == null) {
                brief.setExecuteStatus(ExecuteStatus.None);
                brief.setPercentage(0);
            } else {
                brief.setExecuteStatus(statusOf(found));
                brief.setLastUpdateTime(found.updateTime);
                brief.setPercentage(percentage(found));
            }
        }
    }

    /**
     * The user's paintings whose execute status is the given one, newest change first, as briefs
     * with their progress and painted preview: Processing for the in-progress page, Done for the
     * finished page.
     */
    public static List<PaintingTaskBrief> localBriefs(List<ExecuteState> states, ExecuteStatus status) {
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        for (ExecuteState state : states) {
            if (statusOf(state) == status) {
                PaintingTaskBrief brief = new PaintingTaskBrief(state.id);
                brief.setExecuteStatus(status);
                brief.setLastUpdateTime(state.updateTime);
                brief.setPercentage(percentage(state));
                brief.setPreview(PaintingTaskBriefKt.getPreviewPath(brief, AppContextHolder.appContext()));
                briefs.add(brief);
            }
        }
        return briefs;
    }

    /** The row's status; an unknown name counts as None. */
    public static ExecuteStatus statusOf(ExecuteState state) {
        for (ExecuteStatus status : ExecuteStatus.values()) {
            if (status.name().equals(state.status)) {
                return status;
            }
        }
        return ExecuteStatus.None;
    }

    /** Painted regions over all regions, in percent (100 once finished). */
    public static int percentage(ExecuteState state) {
        if (statusOf(state) == ExecuteStatus.Done) {
            return 100;
        }
        if (state.totalCount <= 0 || state.progress.isEmpty()) {
            return 0;
        }
        int painted = state.progress.split(",").length;
        return Math.min(99, painted * 100 / state.totalCount);
    }

    /**
     * The paintings of a My Works page: in progress or finished from the progress rows, the
     * paintings the user collected (liked), the latest first, with their progress and the VIP mark
     * (sub_script) their rows keep.
     */
    public static List<PaintingTaskBrief> load(String key) {
        List<ExecuteState> states = ApplicationHolder.getExecuteStates();
        if (PagerTabs.KEY_DONE.equals(key)) {
            return localBriefs(states, ExecuteStatus.Done);
        }
        if (PagerTabs.KEY_IN_PROGRESS.equals(key)) {
            return localBriefs(states, ExecuteStatus.Processing);
        }
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        if (PagerTabs.KEY_COLLECTION.equals(key)) {
            for (ResourceState row : DatabaseProvider.holder.getDatabase().resourceStateDao().getCollected()) {
                PaintingTaskBrief brief = new PaintingTaskBrief(row.id);
                brief.setCollect(1);
                brief.setSubScript(row.subScript == null ? 0 : row.subScript);
                briefs.add(brief);
            }
        }
        applyProgress(briefs, states);
        return briefs;
    }
}
