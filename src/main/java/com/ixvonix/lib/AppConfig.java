package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Daily page's view model: the daily paintings of the daily list (taskKey, also moduleKey)
 * from the content API in pages (ModuleDataSource: paintings dated after today left out, a month
 * header before each month), each with its progress.
 */
public final class AppConfig extends AndroidViewModel {
    public static final int PAGE_SIZE = 30;
    /** The key of the daily list. */
    public static final LazyValue3<String> taskKey = CalendarUtil.lazy(() -> "daily");
    public static final LazyValue3<String> moduleKey = taskKey;
    /** The day the calendar shows as today (SimpleWeekView). */
    public static long todayTime = System.currentTimeMillis();
    /** Days ("yyyy-MM-dd") the calendar marks: every daily painting of the day is finished. */
    public static java.util.Set<String> markedDates;

    /** The daily paintings, page by page. */
    public final Lazy<MutableLiveData<PagedList<PaintingTaskBrief>>> taskData = LazyKt.lazy(this::buildTaskData);
    private final MutableLiveData<PagedList<PaintingTaskBrief>> pages = new MutableLiveData<>();
    private androidx.lifecycle.LiveData<PagedList<PaintingTaskBrief>> source;

    public AppConfig(Application application) {
        super(application);
    }

    private MutableLiveData<PagedList<PaintingTaskBrief>> buildTaskData() {
        DataSource.Factory<Integer, PaintingTaskBrief> factory = new DataSource.Factory<Integer, PaintingTaskBrief>() {
            @NonNull
            @Override
            public DataSource<Integer, PaintingTaskBrief> create() {
                return new ProgressDataSource(new ModuleDataSource(taskKey.getValue()));
            }
        };
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build();
        source = new LivePagedListBuilder<>(factory, config).build();
        source.observeForever(pages::setValue);
        return pages;
    }

    /** Loads the daily list again (pull to refresh, back from painting). */
    public void refresh() {
        PagedList<PaintingTaskBrief> current = pages.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }

    @Override
    protected void onCleared() {
        if (source != null) {
            source.removeObserver(pages::setValue);
        }
    }

    /** ModuleDataSource's pages with each painting's progress from the database. */
    static final class ProgressDataSource extends androidx.paging.PageKeyedDataSource<Integer, PaintingTaskBrief> {
        final ModuleDataSource inner;

        ProgressDataSource(ModuleDataSource inner) {
            this.inner = inner;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                @NonNull LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
            inner.loadInitial(params, new LoadInitialCallback<Integer, PaintingTaskBrief>() {
                @Override
                public void onResult(@NonNull List<PaintingTaskBrief> data, int position, int totalCount,
                                     Integer previousPageKey, Integer nextPageKey) {
                    callback.onResult(withProgress(data), position, totalCount, previousPageKey, nextPageKey);
                }

                @Override
                public void onResult(@NonNull List<PaintingTaskBrief> data, Integer previousPageKey,
                                     Integer nextPageKey) {
                    callback.onResult(withProgress(data), previousPageKey, nextPageKey);
                }
            });
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PaintingTaskBrief> callback) {
            inner.loadAfter(params, new LoadCallback<Integer, PaintingTaskBrief>() {
                @Override
                public void onResult(@NonNull List<PaintingTaskBrief> data, Integer adjacentPageKey) {
                    callback.onResult(withProgress(data), adjacentPageKey);
                }
            });
        }

        static List<PaintingTaskBrief> withProgress(List<? extends PaintingTaskBrief> data) {
            List<PaintingTaskBrief> list = new ArrayList<>(data);
            LocalTaskSource.applyProgress(list, ApplicationHolder.getExecuteStates());
            return list;
        }
    }

    /** The daily list key's lazy holder, as the companion hands it out (CalendarUtil.lazy gives a LazyValueImpl). */
    public static final LazyValue<String> lazyHolder = (LazyValue<String>) taskKey;
    /** The date (millis) of the daily painting last selected on the calendar or settled on in the list. */
    public static long selectedDate;
    /** When the Bible daily page's view was last taken down (server time, ms). */
    public static long lastSyncTime;

    /** The daily paintings as a Resource (SUCCESS with the current PagedList), for the Bible daily page. */
    public final Lazy<MutableLiveData<Resource>> statusLiveData = LazyKt.lazy(this::buildStatusData);

    private MutableLiveData<Resource> buildStatusData() {
        MutableLiveData<Resource> status = new MutableLiveData<>(new Resource(LoadState.LOADING, null, null));
        taskData.getValue().observeForever(list -> status.setValue(new Resource(LoadState.SUCCESS, list, null)));
        return status;
    }
}
