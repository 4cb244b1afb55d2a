package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The user's paintings by progress, as LiveData of a Resource (LOADING, then SUCCESS with a
 * PaintingTaskBriefList): the finished ones (getDoneSource) and the started ones
 * (getProcessingSource). Each source loads from the database on first use and again on reload.
 */
public final class PaintingRepository {
    public static final PaintingRepository INSTANCE = new PaintingRepository();

    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    private static StatusSource done;
    private static StatusSource processing;

    private PaintingRepository() {
    }

    public static synchronized StatusSource getDoneSource() {
        if (done == null) {
            done = new StatusSource(ExecuteStatus.Done);
            done.reload();
        }
        return done;
    }

    public static synchronized StatusSource getProcessingSource() {
        if (processing == null) {
            processing = new StatusSource(ExecuteStatus.Processing);
            processing.reload();
        }
        return processing;
    }

    /** The paintings with one progress status. */
    public static final class StatusSource {
        public final ExecuteStatus status;
        public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

        StatusSource(ExecuteStatus status) {
            this.status = status;
        }

        /** Reads the paintings with this status again, off the main thread. */
        public void reload() {
            liveData.postValue(new Resource(LoadState.LOADING, null, null));
            loader.execute(() -> {
                try {
                    List<PaintingTaskBrief> briefs = new ArrayList<>();
                    for (com.norsalix.art.database.entity.ExecuteState state : ApplicationHolder.getStatesWithStatus(status)) {
                        PaintingTaskBrief brief = ApplicationHolder.findTask(state.id);
                        if (brief != null) {
                            briefs.add(brief);
                        }
                    }
                    liveData.postValue(new Resource(LoadState.SUCCESS, new PaintingTaskBriefList(briefs), null));
                } catch (RuntimeException e) {
                    liveData.postValue(new Resource(LoadState.ERROR, null, e.getMessage()));
                }
            });
        }
    }

    /** The brief of the painting taskId (ApplicationHolder.findTask), null when there is none. */
    public static PaintingTaskBrief findBrief(String taskId) {
        return ApplicationHolder.findTask(taskId);
    }
}
