package com.ixvonix.lib;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The library's categories (LibraryTaskData), fetched from the content API's category list
 * LibraryTaskData.DEFAULT_KEY off the main thread and published as a Resource: LOADING, then
 * SUCCESS with the list or ERROR with the failure's message.
 */
public final class LibraryTaskListViewModel extends AndroidViewModel {
    /** The content API's "live" flag: the published resources. */
    public static final int LIVE = 1;

    public final MutableLiveData<Resource> categories = new MutableLiveData<>();

    public LibraryTaskListViewModel(Application application) {
        super(application);
    }

    public void load() {
        categories.setValue(new Resource(LoadState.LOADING, null, null));
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> categories.postValue(fetch()));
    }

    static Resource fetch() {
        try {
            Response<ResultData<LibraryTaskList>> response = ApiClientHolder.instance.getApi()
                    .getLibraryTaskList(LibraryTaskData.DEFAULT_KEY, LIVE).execute();
            ResultData<LibraryTaskList> body = response.body();
            if (!response.isSuccessful() || body == null || body.data == null) {
                return new Resource(LoadState.ERROR, null, "library list: " + response.code());
            }
            LibraryRepository.INSTANCE.payload = body.data;
            List<LibraryTaskData> list = new ArrayList<>(body.data.getTaskList());
            return new Resource(LoadState.SUCCESS, list, null);
        } catch (Exception e) {
            return new Resource(LoadState.ERROR, null, String.valueOf(e));
        }
    }
}
