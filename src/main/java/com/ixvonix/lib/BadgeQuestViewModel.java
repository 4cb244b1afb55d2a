/*
 * Loads the badge list once per view model and turns it into two LiveData streams. The first read
 * of badges calls load, which marks both streams LOADING and enqueues the Retrofit request. The
 * response is converted and filtered on the shared worker thread. Both streams then get SUCCESS
 * or, through fail, the same ERROR message. allBadges is a field anyone can observe, while the
 * collected stream is reachable only through badges.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeList;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The badge screens' data. On first read, badges loads the server's badges (coloring/getBadgeData),
 * works out on a background thread which ones the user's finished paintings have collected
 * (DataAction kind 12) and publishes a Resource: LOADING, then SUCCESS with the collected badges,
 * last collected first, or ERROR. allBadges holds every badge with its progress.
 */
public final class BadgeQuestViewModel extends AndroidViewModel {
    /**
     * Static, so every instance queues its conversions on one thread, one at a time.
     */
    static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final MutableLiveData<Resource> allBadges = new MutableLiveData<>();
    public final Lazy<LiveData<Resource>> badges = LazyKt.lazy(this::load);

    public BadgeQuestViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource> load() {
        MutableLiveData<Resource> collected = new MutableLiveData<>(new Resource(LoadState.LOADING, null, null));
        // This uses setValue, so the first read of badges must happen on the main thread.
        allBadges.setValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.instance.getApi().getBadgeData().enqueue(new Callback<ResultData<BadgeList>>() {
            @Override
            public void onResponse(Call<ResultData<BadgeList>> call, Response<ResultData<BadgeList>> response) {
                ResultData<BadgeList> body = response.body();
                // An unsuccessful HTTP answer also has no body, so it ends here as an error.
                if (body == null || body.data == null) {
                    fail(collected, "Null request response");
                    return;
                }
                worker.execute(() -> {
                    try {
                        @SuppressWarnings("unchecked")
                        List<BadgeItem> all = (List<BadgeItem>) new DataAction(body.data, 12).call();
                        List<BadgeItem> done = new ArrayList<>();
                        for (BadgeItem item : all) {
                            if (item.isCollected()) {
                                done.add(item);
                            }
                        }
                        // Newest first: collected times 5, 9 and 7 come out as 9, 7, 5.
                        done.sort((a, b) -> Long.compare(b.collectedTime, a.collectedTime));
                        // postValue is used because this runs on the worker thread; allBadges is
                        // posted before the collected list.
                        allBadges.postValue(new Resource(LoadState.SUCCESS, all, null));
                        collected.postValue(new Resource(LoadState.SUCCESS, done, null));
                    } catch (RuntimeException e) {
                        fail(collected, e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(Call<ResultData<BadgeList>> call, Throwable t) {
                fail(collected, t.getMessage());
            }
        });
        return collected;
    }

    /**
     * Posts the same message to both streams with postValue, since it is called from the request
     * callback and from the worker thread.
     */
    private void fail(MutableLiveData<Resource> collected, String message) {
        allBadges.postValue(new Resource(LoadState.ERROR, null, message));
        collected.postValue(new Resource(LoadState.ERROR, null, message));
    }
}
