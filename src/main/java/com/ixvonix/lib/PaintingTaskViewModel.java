/*
 * Ties one painting's id to the shared save state in ViewModelHolder. saveTask finds the
 * painting's PrecacheRequest in ViewModelHolder.lookupCache, locks its id in ViewModelHolder.lock,
 * sets the request's state to LOADING, and hands the save to a chain built around SaveFlow;
 * SaveObserver and AnimatorHolder receive the outcome. release and reset drop the cache entry and
 * release the request, after which a save for that id takes the failure path. The cache and lock
 * are static, so every instance shares them.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class PaintingTaskViewModel extends AndroidViewModel {
    public final Application application;

    public final String taskId;

    public final LazyValue3 lazyValue;


    public PaintingTaskViewModel(Application application, String taskId) {
        super(application);
        this.application = application;
        this.taskId = taskId;
        lazyValue = CalendarUtil.lazy(() -> taskId);
        CalendarUtil.lazy(() -> taskId);
    }

    /**
     * With ignoreLimit false, a save for an id that is already locked returns at once, without
     * completing releaseListener. With a cached request, it locks the id and then either reports
     * false (no save path) or starts the save. With no cached request, it completes the listener
     * with false and reports the failure to Crashlytics.
     */
    public static void saveTask(PaintingTaskViewModel paintingTaskViewModel, PaintingTask task, DrawingFacility drawingFacility, boolean saveByRelease, ReleaseCallback externalCallback, boolean ignoreLimit, String fragment) {
        // Throws NullPointerException when the view model is null.
        paintingTaskViewModel.getClass();
        Checks.checkNotNullParameter(task, "paintingTask");
        Object cacheHelper = ViewModelHolder.pool;
        ReleaseListener releaseListener = new ReleaseListener(paintingTaskViewModel, externalCallback, 1);
        String msg = "saveTask: " + task + ", releaseByComplete: " + saveByRelease;
        Checks.checkNotNullParameter(msg, "msg");
        if ((Boolean) ResultUtils.isDebug.invoke()) {
            Log.d("PaintingTaskManager", msg);
        }

        if (!ignoreLimit) {
            TaskLockSet lockSet = ViewModelHolder.lock;
            String id = task.getId();
            lockSet.getClass();
            Checks.checkNotNullParameter(id, "id");
            if (((LinkedHashSet) lockSet.lockedIds).contains(id)) {
                return;
            }
        }

        LinkedHashMap cache = ViewModelHolder.lookupCache;
        PrecacheRequest request = (PrecacheRequest) cache.get(task.getId());
        if (request != null) {
            // The lock is taken before either outcome, so a second save for this id is refused
            // unless ignoreLimit is set.
            ViewModelHolder.lock.acquire(task.getId());
            AnimatorHolder resultHandler = new AnimatorHolder(task, saveByRelease, request, drawingFacility, releaseListener);
            // A null or empty savePath skips the save and reports false straight to resultHandler.
            if (TextUtils.isEmpty(request.savePath)) {
                resultHandler.onResult(Boolean.FALSE);
            } else {
                AtomicReference pendingWork = request.pendingWork;
                if (pendingWork != null && !((Sn) pendingWork).c()) {
                    ((Sn) pendingWork).b();
                }
                LiveData state = request.state;
                // Read before LOADING is set, so SaveObserver receives the state that was showing
                // before the save.
                Resource previous = (Resource) state.getValue();

                Resource loading = new Resource(LoadState.LOADING, null, null);
                ((MutableLiveData) state).setValue(loading);

                // Only a save made by release that has a facility resets that facility before the
                // save starts.
                if (saveByRelease && drawingFacility != null) {
                    AtomicReference drawingWork = drawingFacility.pendingWork;
                    if (drawingWork != null && !((Sn) drawingWork).c()) {
                        ((Sn) drawingWork).b();
                    }
                    drawingFacility.reset();
                }
                Qi0 single = new ba0(new SaveFlow(request, false, drawingFacility, fragment), 0).t(Y50.c);
                Ky mainScheduler = L2.a();
                SaveObserver observer = new SaveObserver(request, previous, resultHandler, 25);

                try {
                    single.r(new ea0(observer, mainScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorLogger.wrapFailure(e, "subscribeActual failed", e);
                }
            }
        } else {
            releaseListener.complete(false);
            RuntimeException runtimeException = new RuntimeException("Fail to save task, cacheTaskResource is " + cache.get(task.getId()));
            RandomSampler.INSTANCE.getClass();
            // nextInt(0, 100) yields 0 to 99, so this test is always true and every such failure
            // is recorded.
            if (100 > RandomSampler.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
            }
        }
    }

    /**
     * Removes this painting's entry from the shared cache and releases it; with no entry, nothing
     * happens.
     */
    public final void release() {
        Object cacheHelper = ViewModelHolder.pool;
        String key = this.taskId;
        Checks.checkNotNullParameter(key, "taskId");
        PrecacheRequest position = (PrecacheRequest) ViewModelHolder.lookupCache.remove(key);
        if (position != null) {
            position.release();
        }

    }
    /**
     * The painting's state as its screen observes it: a LiveData holding the LiveData of the
     * painting's Resource (its load, then each save), which the screen's loader fills.
     */
    public final MutableLiveData<Resource> taskState = new MutableLiveData<>();
    /**
     * Fields initialise in declaration order, so taskState already exists when it becomes the
     * initial value here.
     */
    public final MutableLiveData<MutableLiveData<Resource>> taskLiveData = new MutableLiveData<>(taskState);

    /** Forgets the painting's save slot when the screen closes without saving. */
    public final void reset() {
        release();
    }
}
