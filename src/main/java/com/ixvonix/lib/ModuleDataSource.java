/*
 * Paged source of one module's painting tasks, keyed by page number and fetched with blocking
 * calls through the shared API client. loadInitial requests page 1 and passes 2 as the next key;
 * loadAfter requests the key it is given and passes key plus one; loadBefore does nothing, so
 * paging only moves forward. Both loads remove items matched by a date filter against server time,
 * then build a flat list in which PaintingTaskBrief entries made from an empty string and a task's
 * date are placed among the tasks. An unsuccessful response, a null body, null data or a caught
 * exception gives an empty page, not an error.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDataSource extends PageKeyedDataSource {

    /**
     * Module identifier sent with every page request. It is checked for null at construction.
     */
    public final String moduleKey;

    public ModuleDataSource(String moduleKey) {
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        // One shared empty list is handed back on every failure path below.
        EmptyResult emptyList = EmptyResult.INSTANCE;
        // The key is the page number that the previous load passed as the next key.
        Integer key = (Integer) loadParams.key;
        String strValueOf = String.valueOf(key);
        int size = loadParams.requestedLoadSize;
        DebugFlags.verbose("dS", "loadAfter -> key: " + strValueOf + ", size: " + size);
        try {
            CommonApi commonApiB = ApiClientHolder.instance.getApi();
            String str = this.moduleKey;
            Intrinsics.checkNotNull(key);
            // execute() blocks the calling thread until the response arrives or the call fails.
            Response responseExecute = MatrixWriter.getModuleItems(commonApiB, str, key, size).execute();
            if (!responseExecute.isSuccessful()) {
                DebugFlags.warn("dS", "PaintDailyPageKeyedDataSource.onFailure " + responseExecute.message());
                // A failed page still advances the key, so the next load asks for the following
                // page instead of retrying this one. For example, if key 3 fails, the next key is
                // 4.
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                return;
            }
            ResultData resultDataBody = (ResultData) responseExecute.body();
            if (resultDataBody == null) {
                DebugFlags.debug("dS", "Null request response");
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                return;
            }
            ModuleContentItems moduleContentItems = (ModuleContentItems) resultDataBody.data;
            StringBuilder sb = new StringBuilder();
            sb.append("PaintDailyPageKeyedDataSource.data: ");
            sb.append(moduleContentItems);
            DebugFlags.debug("dS", sb.toString());
            if (moduleContentItems == null) {
                loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
                return;
            }
            // Filtering compares against server time rather than the device clock. Dates use the
            // yyyy-MM-dd pattern in the default locale.
            Date date = new Date(AppUtils.getServerTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Removes every matching item in place from the response's own list. This call passes
            // 0 where loadInitial passes 1; the filter decides what that value means.
            ListUtils.removeAllMatching(moduleContentItems.getItems(), new PaintingTaskDateFilter(simpleDateFormat, date, 0));
            ArrayList arrayList = new ArrayList();
            // month starts as the first item's month, so the check below inserts no entry before
            // the first task.
            String month = null;
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionUtils.firstOrNull(moduleContentItems.getItems());
            if (paintingTaskBrief != null) {
                month = paintingTaskBrief.getDateMonth();
            }
            int i = 0;
            // Trace for months [Jan, Jan, Feb, Jan]: Jan0 and Jan1 are added, Feb gets a new entry
            // from its date and then Feb2, and Jan3 finds Jan0 already in the list, so it gets no
            // entry and month stays Feb. The result is [Jan0, Jan1, entry(Feb), Feb2, Jan3].
            for (Object obj : moduleContentItems.getItems()) {
                int i2 = i + 1;
                // Guards the running index against int overflow for lists with more than
                // Integer.MAX_VALUE items.
                if (i < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) obj;
                // A month header item goes before the first task of each new month
                if (!Intrinsics.areEqual(paintingTaskBrief2.getDateMonth(), month)) {
                    // The scan covers everything added so far. A month that appeared earlier, even
                    // after other months, never gets a second entry, and month is then left
                    // unchanged.
                    PaintingTaskBrief found = null;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief next = (PaintingTaskBrief) it.next();
                        if (Intrinsics.areEqual(next.getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                            found = next;
                            break;
                        }
                    }
                    if (found == null) {
                        arrayList.add(new PaintingTaskBrief("", paintingTaskBrief2.getDate()));
                        month = paintingTaskBrief2.getDateMonth();
                    }
                }
                arrayList.add(paintingTaskBrief2);
                if (i == 0 && moduleContentItems.getItems().size() >= 2 && Intrinsics.areEqual(((PaintingTaskBrief) moduleContentItems.getItems().get(1)).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                    PaintingTaskBrief found2 = null;
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        PaintingTaskBrief next2 = (PaintingTaskBrief) it2.next();
                        if (Intrinsics.areEqual(next2.getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                            found2 = next2;
                            break;
                        }
                    }
                    if (found2 == null) {
                        arrayList.add(new PaintingTaskBrief("", paintingTaskBrief2.getDate()));
                    }
                }
                i = i2;
            }
            // Every successful page, including one emptied by the filter, advances to key plus
            // one.
            loadCallback.onResult(arrayList, Integer.valueOf(key.intValue() + 1));
        } catch (Exception e) {
            loadCallback.onResult(emptyList, Integer.valueOf(key.intValue() + 1));
        }
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        EmptyResult emptyList = EmptyResult.INSTANCE;
        int i = loadInitialParams.requestedLoadSize;
        DebugFlags.debug("dS", "loadInitial -> size: " + i);
        boolean noCache;
        try {
            // In debug mode the first page bypasses the cache through getModuleItemsNoCache. Pages
            // from loadAfter always use the regular request.
            noCache = DeveloperActivity.debugMode;
        } catch (Exception e) {
            loadInitialCallback.onResult(emptyList, null, 2);
            return;
        }
        String str = this.moduleKey;
        try {
            // The first page is always page 1 with the size Paging requested for the initial load.
            Response responseExecute = (noCache ? ApiClientHolder.instance.getApi().getModuleItemsNoCache(str, 1, i) : MatrixWriter.getModuleItems(ApiClientHolder.instance.getApi(), str, 1, i)).execute();
            if (!responseExecute.isSuccessful()) {
                DebugFlags.warn("dS", "PaintDailyPageKeyedDataSource.onFailure " + responseExecute.message());
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            ResultData resultDataBody = (ResultData) responseExecute.body();
            if (resultDataBody == null) {
                DebugFlags.debug("dS", "Null request response");
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            ModuleContentItems moduleContentItems = (ModuleContentItems) resultDataBody.data;
            StringBuilder sb = new StringBuilder();
            sb.append("PaintDailyPageKeyedDataSource.data: ");
            sb.append(moduleContentItems);
            DebugFlags.debug("dS", sb.toString());
            if (moduleContentItems == null) {
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            Date date = new Date(AppUtils.getServerTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // This load passes 1 to the date filter; loadAfter passes 0.
            ListUtils.removeAllMatching(moduleContentItems.getItems(), new PaintingTaskDateFilter(simpleDateFormat, date, 1));
            ArrayList arrayList = new ArrayList();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionUtils.firstOrNull(moduleContentItems.getItems());
            String dateMonth = paintingTaskBrief != null ? paintingTaskBrief.getDateMonth() : null;
            int i2 = 0;
            for (Object obj : moduleContentItems.getItems()) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) obj;
                // A month header item goes before the first task of each new month
                if (!Intrinsics.areEqual(paintingTaskBrief2.getDateMonth(), dateMonth)) {
                    PaintingTaskBrief found = null;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief next = (PaintingTaskBrief) it.next();
                        if (Intrinsics.areEqual(next.getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                            found = next;
                            break;
                        }
                    }
                    if (found == null) {
                        arrayList.add(new PaintingTaskBrief("", paintingTaskBrief2.getDate()));
                        dateMonth = paintingTaskBrief2.getDateMonth();
                    }
                }
                arrayList.add(paintingTaskBrief2);
                // Unlike loadAfter, this adds an entry right after the first task whenever the
                // second task has the same month, with no scan. For months [Jan, Jan, Feb] the
                // result is [Jan0, entry(Jan), Jan1, entry(Feb), Feb2].
                if (i2 == 0 && moduleContentItems.getItems().size() >= 2 && Intrinsics.areEqual(((PaintingTaskBrief) moduleContentItems.getItems().get(1)).getDateMonth(), paintingTaskBrief2.getDateMonth())) {
                    arrayList.add(new PaintingTaskBrief("", paintingTaskBrief2.getDate()));
                }
                i2 = i3;
            }
            // A null previous key marks page 1 as the start, and next key 2 hands over to
            // loadAfter.
            loadInitialCallback.onResult(arrayList, null, 2);
            return;
        } catch (Exception e) {
        }
        // Reached only after an exception in the request or in list building. The result is still
        // an empty page with next key 2.
        loadInitialCallback.onResult(emptyList, null, 2);
    }
}
