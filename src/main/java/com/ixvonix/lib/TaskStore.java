package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own paintings (every task with a progress record), in pages. CacheRegistry holds one
 * lazily (ValueFactory kind 27); its observer (MultiCallback kind 2) posts each list, or the
 * error, into resultData as a Resource. refresh reloads the list from the database.
 */
public final class TaskStore {
    public static final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setPageSize(30).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build();

    public final MutableLiveData resultData = new MutableLiveData();
    private androidx.lifecycle.LiveData<PagedList<PaintingTaskBrief>> source;
    private final androidx.lifecycle.Observer<PagedList<PaintingTaskBrief>> poster =
            list -> resultData.setValue(new Resource(LoadState.SUCCESS, list, null));

    /**
     * Loads the list again. Without force, a list that is already loaded or loading is kept.
     * Must run on the main thread (it observes the paged list).
     */
    public void refresh(boolean force) {
        if (source != null && !force) {
            return;
        }
        if (source != null) {
            source.removeObserver(poster);
        }
        resultData.setValue(new Resource(LoadState.LOADING, null, null));
        source = new LivePagedListBuilder<>(new Factory(), pagedListConfig).build();
        source.observeForever(poster);
    }

    /** The briefs of the tasks that have a progress record, newest record first. */
    static List<PaintingTaskBrief> ownTasks() {
        List<ExecuteState> states = new ArrayList<>(ApplicationHolder.getExecuteStates());
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        for (int i = states.size() - 1; i >= 0; i--) {
            PaintingTaskBrief brief = ApplicationHolder.findTask(states.get(i).id);
            if (brief != null) {
                briefs.add(brief);
            }
        }
        return briefs;
    }

    static final class Factory extends DataSource.Factory<Integer, PaintingTaskBrief> {
        @NonNull
        @Override
        public DataSource<Integer, PaintingTaskBrief> create() {
            return new PositionalDataSource<PaintingTaskBrief>() {
                private List<PaintingTaskBrief> all;

                private List<PaintingTaskBrief> all() {
                    if (all == null) {
                        all = ownTasks();
                    }
                    return all;
                }

                @Override
                public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<PaintingTaskBrief> callback) {
                    List<PaintingTaskBrief> list = all();
                    int start = computeInitialLoadPosition(params, list.size());
                    int size = computeInitialLoadSize(params, start, list.size());
                    callback.onResult(new ArrayList<>(list.subList(start, start + size)), start, list.size());
                }

                @Override
                public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<PaintingTaskBrief> callback) {
                    List<PaintingTaskBrief> list = all();
                    int end = Math.min(list.size(), params.startPosition + params.loadSize);
                    callback.onResult(new ArrayList<>(list.subList(Math.min(params.startPosition, end), end)));
                }
            };
        }
    }
}
