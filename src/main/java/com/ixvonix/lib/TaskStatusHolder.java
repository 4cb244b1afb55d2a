/*
 * Holds a LiveData of a Resource wrapping search results and keeps task briefs in step with stored
 * execution states. subscribe starts a single-value job for the current results on
 * SchedulerPool.lazyThird, with MainScheduler.mainThread() given to the observer wrapper. It does
 * nothing when the LiveData has no value or the value has no data. updateExecuteStatuses and
 * takeFirst are static helpers.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;

import java.util.Iterator;
import java.util.List;

public final class TaskStatusHolder {
    public static final int ZERO = 0;
    public final MutableLiveData liveData = new MutableLiveData();

    public void subscribe() {
        SearchResult searchResult;
        Resource resource = (Resource) this.liveData.getValue();
        if (resource != null && (searchResult = (SearchResult) resource.data) != null) {
            CallbackDispatcher dispatcher = new CallbackDispatcher(13, this, searchResult);
            ObservableSingle single = new SingleWrapper(dispatcher, 0).subscribeOn(SchedulerPool.lazyThird);
            TaskScheduler scheduler = MainScheduler.mainThread();
            MultiTaskCallback callback = new MultiTaskCallback(4, this, searchResult);
            // NullPointerException passes through unchanged, and any other throwable is wrapped by
            // ErrorLogger.wrapFailure and rethrown.
            try {
                single.subscribe(new SingleDistinct(callback, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                throw ErrorLogger.wrapFailure(th, "subscribeActual failed", th);
            }
        }
    }

    /**
     * For each brief from it, copies the status and update time of the first ExecuteState with the
     * same id, or None and 0 when none matches. Briefs that end up Done or Processing are then
     * removed through the iterator, so it must support remove.
     */
    public static void updateExecuteStatuses(List list, Iterator it) {
        while (it.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
            ExecuteStatus executeStatus = ExecuteStatus.None;
            long j = 0;
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ExecuteState executeState = (ExecuteState) it2.next();
                if (Checks.areEqual(executeState.id, paintingTaskBrief.getId())) {
                    // valueOf throws IllegalArgumentException when the stored status string is not
                    // an ExecuteStatus name.
                    executeStatus = ExecuteStatus.valueOf(executeState.status);
                    j = executeState.updateTime;
                    break;
                }
            }
            paintingTaskBrief.setExecuteStatus(executeStatus);
            paintingTaskBrief.setLastUpdateTime(j);
            if (executeStatus == ExecuteStatus.Done || executeStatus == ExecuteStatus.Processing) {
                it.remove();
            }
        }
    }

    /**
     * Returns the first i elements, with i clamped to 0..size: i = -2 gives an empty list, and i =
     * 10 on a 3-element list gives all 3. The result is a subList backed by list, so changes to
     * one show in the other.
     */
    public static List takeFirst(int i, List list) {
        Checks.requireParam(list, "<this>");
        if (i < 0) {
            i = 0;
        }
        int size = list.size();
        if (i > size) {
            i = size;
        }
        return list.subList(0, i);
    }
}
