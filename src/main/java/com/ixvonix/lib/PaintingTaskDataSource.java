/*
 * Pages run forward only. loadInitial fetches page 1 and passes key 2 on. Each loadAfter fetches
 * its key and passes key + 1 until a page comes back empty. loadBefore delivers nothing. The page
 * size set by the first load is reused by every later one. pagingState is shared with the
 * factory's other sources and records the last page that loaded.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * A category's paintings from the content API (getResourceListByCateKey), one page (from 1) per
 * load, with the progress kept in the database. A failed page gives an empty page and ends the
 * list.
 */
public final class PaintingTaskDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {
    public final String listKey;
    public final boolean hasMore;
    public final boolean isFeatured;
    public final PagingState pagingState;
    private int pageSize;

    public PaintingTaskDataSource(String listKey, boolean hasMore, boolean isFeatured, PagingState pagingState) {
        this.listKey = listKey;
        this.hasMore = hasMore;
        this.isFeatured = isFeatured;
        this.pagingState = pagingState;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
        // Zeroed so that, if page 1 fails, the shared state shows no page loaded rather than the
        // one a previous source reached.
        if (pagingState.resetPaging) {
            pagingState.currentPage = 0;
        }
        // Kept for loadAfter, which asks for every later page with this same size.
        pageSize = params.requestedLoadSize;
        List<PaintingTaskBrief> page = loadPage(1, pageSize);
        // A non-empty first page with hasMore gives next key 2. With hasMore false or an empty
        // page, the key is null and nothing loads after it.
        callback.onResult(page, null, hasMore && !page.isEmpty() ? 2 : null);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
        List<PaintingTaskBrief> page = loadPage(params.key, pageSize);
        // An empty page, including a failed call, ends the list; otherwise page 3 leads to key 4.
        callback.onResult(page, page.isEmpty() ? null : params.key + 1);
    }

    /** One page of the category, with each painting's progress; empty when the call fails. */
    public List<PaintingTaskBrief> loadPage(int pageNum, int pageSize) {
        try {
            Response<ResultData<PaintingTaskBriefList>> response = ApiClientHolder.instance.getApi()
                    .getPaintingTaskList(listKey, pageNum, pageSize, LibraryTaskListViewModel.LIVE, isFeatured).execute();
            ResultData<PaintingTaskBriefList> body = response.body();
            if (!response.isSuccessful() || body == null || body.data == null) {
                return new ArrayList<>();
            }
            // Only a response with a body advances the shared page, so currentPage never names a
            // page that failed.
            pagingState.currentPage = pageNum;
            List<PaintingTaskBrief> list = new ArrayList<>(body.data.getDisplayList());
            // Each brief's progress comes from the execute-state rows before the page reaches the
            // pager.
            LocalTaskSource.applyProgress(list, ApplicationHolder.getExecuteStates());
            return list;
        } catch (Exception e) {
            // Network and parsing failures are logged with the list key and become an empty page.
            DebugFlags.warn("nT", "PaintingTaskDataSource " + listKey + ": " + e);
            return new ArrayList<>();
        }
    }
}
