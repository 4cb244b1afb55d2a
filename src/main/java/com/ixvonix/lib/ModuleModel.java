package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The items of one module (a daily list, a category or a theme), paged from the API by
 * ModuleDataSource, each with the user's progress.
 * state holds, once read, the live Resource of the paged list (SUCCESS with the list).
 */
public final class ModuleModel extends AndroidViewModel {
    public final String moduleKey;
    public final int flags;

    public final LazyValueImpl<MediatorLiveData<Resource>> state = CalendarUtil.lazy(this::buildState);

    public ModuleModel(Application application, String moduleKey, int flags) {
        super(application);
        this.moduleKey = moduleKey;
        this.flags = flags;
    }

    private MediatorLiveData<Resource> buildState() {
        DataSource.Factory<Integer, PaintingTaskBrief> factory = new DataSource.Factory<Integer, PaintingTaskBrief>() {
            @Override
            public DataSource<Integer, PaintingTaskBrief> create() {
                return new AppConfig.ProgressDataSource(new ModuleDataSource(moduleKey));
            }
        };
        // TaskStore's config: a first load of one page, so that ModuleDataSource's page 2 follows on from it.
        LiveData<PagedList<PaintingTaskBrief>> pages = new LivePagedListBuilder<>(factory, TaskStore.pagedListConfig).build();
        MediatorLiveData<Resource> result = new MediatorLiveData<>();
        result.setValue(new Resource(LoadState.LOADING, null, null));
        result.addSource(pages, list -> result.setValue(new Resource(LoadState.SUCCESS, list, null)));
        return result;
    }
}
