/*
 * Bundles many unrelated callbacks into one class whose instances never change after construction.
 * Each instance holds an integer kind and two captured objects, and whichever implemented
 * interface method a caller triggers casts those objects to the types it needs, then forwards or
 * processes its arguments. Methods with several behaviours switch on kind, create switches on the
 * kind held by its second object, and the rest ignore kind. The work covers loading and deleting
 * stored events, checking image URLs against the Glide cache, marking painting task lists with
 * execution progress, building recommendation lists of up to 50 briefs, handling sign-in and token
 * results, and reporting ad revenue. Instances share no state with each other, but the painting
 * branches read global repositories and databases and change the objects they emit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.room.util.DBUtil;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.TagResource;
import com.norsalix.art.view.PaintingTaskView;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

/**
 * A caller picks kind, first and second and hands the instance to any API that expects one of
 * these interfaces. Nothing checks that kind matches the interface method that ends up running, so
 * each construction site must pair kind and the two objects with the casts in that method; a
 * mismatch shows up as a ClassCastException when the callback fires.
 */
public final class CallbackDispatcher implements ResultSource, OnCompleteListener, OnPaidEventListener, CacheFileListener, ValueBase, NonNullConsumer, UpdateListener, InstanceFactory, Continuation, DatabaseFunction, FrameLoader, IUnityAdsTokenListener, GuardedTask, InvalidCTAUrlListener, com.applovin.impl.p0.c, com.applovin.impl.k2.a, POBCacheManager.ProfileResultListener, POBImageDownloadManager.POBImageDownloadListener {
    /**
     * Captured context whose type depends on kind and on which method runs, for example a URL list
     * for the cache check or the string passed to the String constructor.
     */
    public final Object first;
    public final Object second;
    /**
     * Read by accept, both subscribe methods, execute, onComplete(Task) and onPaidEvent to pick a
     * branch; in each of those switches an unlisted kind takes the default branch.
     */
    public final int kind;

    @Override
	public void a(com.applovin.impl.d2 d, com.applovin.impl.j2 j) {
        // Passes both captured objects and the two arguments straight through, with no kind check.
        com.applovin.impl.q6.a((com.applovin.impl.q6) this.first, (com.applovin.impl.sdk.k) this.second, d, j);
    }

    @Override
	public void accept(Object obj) {
        // Kind 8 hands two consumers and the value to NonNullConsumerUtils; 22 and 23 and every
        // other kind cast the value to the result type that their target method expects.
        switch (this.kind) {
            case 8:
                NonNullConsumerUtils.a((NonNullConsumer) this.first, (NonNullConsumer) this.second, obj);
                return;
            case 22: {
                VastResult result = (VastResult) obj;
                VastTreeBuilder.a((HashSet) this.first, (NonNullConsumer) this.second, result);
                return;
            }
            case 23: {
                ParseResult result = (ParseResult) obj;
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, result);
                return;
            }
            default: {
                ParseResult result = (ParseResult) obj;
                VideoClicksParser.b((VideoClicks.Builder) this.first, (List) this.second, result);
                return;
            }
        }
    }

    @Override
	public Object apply(Object obj) {
        // Called with an open database. It loads up to loadBatchSize events, first for the
        // context's own priority and then for the other priorities, and attaches each event's
        // metadata rows to a rebuilt record before returning the list.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.first;
        EventPolicy config = store.config;
        int batchSize = config.loadBatchSize;
        EventContext context = (EventContext) this.second;
        ArrayList events = store.loadEvents(database, context, batchSize);
        // Priorities are visited in enum declaration order, skipping the one already loaded, and
        // each call asks only for the room left. Example: with a batch size of 200 and 150 events
        // loaded for the context's priority, the next priority may add up to 50; once the list
        // holds 200 the loop stops.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.priority) {
                int size = events.size();
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        // Attach the stored metadata rows to the loaded events
        HashMap metadata = new HashMap<>();
        // Builds the selection by appending each event id as it stands, with commas between ids
        // but not after the last; ids 4 and 9 give "event_id IN (4,9)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder fullSelection = selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, fullSelection.toString(),
                null, null, null, null);
        try {
            // Groups rows by their event id: a set is created for an id on its first row, and
            // later rows for that id join the same set.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set entries = (Set) metadata.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadata.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // ListIterator.set replaces elements in place, so the order and count of events stay the
        // same; events with no metadata rows keep their original object.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            if (!metadata.containsKey(event.id)) {
                continue;
            }
            // A new record is built from the old one plus every name and value pair for the id,
            // then wrapped in a new StoredEvent that keeps the same id and context.
            EventRecordBuilder builder = event.event.toBuilder();
            long eventId = event.id;
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(eventId)) {
                builder.addMetadata(entry.name, entry.value);
            }
            EventRecord record = builder.build();
            iterator.set(new StoredEvent(eventId, event.context, record));
        }
        return events;
    }

    /**
     * Passes one event to both listeners, first before second; if the first throws, the second
     * never receives it.
     */
    @Override
	public void onUpdate(UpdateEvent event) {
        ((UpdateListener) this.first).onUpdate(event);
        ((UpdateListener) this.second).onUpdate(event);
    }

    @Override
	public void subscribe(ResultSink emitter) {
        // Kind 15 checks whether every URL is already cached; every other kind copies a painting
        // task's GIF.
        switch (this.kind) {
            case 15: {
                List urls = (List) this.first;
                // Each URL hands the latch and the shared flag to its own callback, and the await
                // below returns once the count reaches zero. An empty list starts the count at
                // zero, so the emitter completes at once with the flag still true.
                CountDownLatch latch = new CountDownLatch(urls.size());
                BooleanFlag allCached = new BooleanFlag();
                allCached.value = true;
                for (String url : (List<String>) urls) {
                    LatchCallback callback = new LatchCallback(0, allCached, latch);
                    Context context = (Context) this.second;
                    Checks.checkNotNullParameter(context, "context");
                    // A null or blank URL counts as cached (TRUE), and a context that ContextUtil
                    // rejects counts as not cached (FALSE); neither starts a request. Any other
                    // URL gets a Glide preload with onlyRetrieveFromCache(true), which fails
                    // instead of downloading when the image is absent, and the listener adapter
                    // reports the outcome to the callback.
                    if (url != null && !TextUtil.isBlank(url)) {
                        if (!ContextUtil.isUsable(context)) {
                            callback.invoke(Boolean.FALSE);
                            continue;
                        }
                        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).onlyRetrieveFromCache(true))
                                .addListener(new RequestListenerAdapter(callback, 9)).diskCacheStrategy(DiskCacheStrategy.ALL)).preload();
                        continue;
                    }
                    callback.invoke(Boolean.TRUE);
                }
                try {
                    // Blocks the calling thread until every URL has reported.
                    latch.await();
                    if (allCached.value) {
                        emitter.onComplete();
                    } else {
                        // A failed check carries a bare Throwable with no message, while an
                        // interruption passes on the InterruptedException itself.
                        emitter.onError(new Throwable());
                    }
                } catch (InterruptedException e) {
                    emitter.onError(e);
                }
                return;
            }
            default: {
                // Copies the task's animated GIF into the public Downloads directory as
                // "<id>.gif", then logs the elapsed milliseconds under the tag "re0" when debug
                // logging is on.
                long startTime = System.currentTimeMillis();
                PaintingTask task = ((PaintingController) this.first).paintingTask;
                if (task != null) {
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    String id = task.getId();
                    String animGif = companion.getAnimGif((FragmentActivity) this.second, id);
                    File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    FileHelper helper = FileHelper.INSTANCE;
                    FileHelper.copy(new File(animGif), new File(downloadsDir, TextJoin.concat(task.getId(), ".gif")));
                    String message = LogText.format(System.currentTimeMillis() - startTime, "downloadGif take ", " ms",
                            "msg");
                    if ((Boolean) LogConfig.debugEnabled.invoke()) {
                        Log.d("re0", message);
                    }
                    emitter.onComplete();
                }
                return;
            }
        }
    }

    @Override
	public Bitmap loadFrame(AnimationFrame frame) {
        int classId = PaintingTaskView.CLASS_ID;
        PaintingTask.Companion companion = PaintingTask.Companion;
        Context context = ((PaintingTaskView) this.second).getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        // The path is plain string concatenation of the task's animation folder and the frame file
        // name, so the folder string must end with a separator. BitmapFactory.decodeFile returns
        // null when the file is missing or can't be decoded.
        return BitmapFactory.decodeFile(companion.getAnimImagesFolder(context, (String) this.first) + frame.fileName);
    }

    @Override
	public Object execute() {
        switch (this.kind) {
            // Kind 20 deletes events by id, with the id list built by toInClause. An empty
            // iterable skips the statement entirely.
            case 20: {
                EventStore store = (EventStore) ((EventUploader) this.first).eventStore;
                store.getClass();
                Iterable iterable = (Iterable) this.second;
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable);
                    store.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                // second maps a key to an Integer drop count; each entry is widened to long and
                // recorded as an INVALID_PAYLOD drop under its key.
                EventUploader uploader = (EventUploader) this.first;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) uploader.metricsStore).recordDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    @Override
	public void invalidCTAUrl() {
        // Forwards both captured objects; the failed URL itself isn't passed along.
        ViewControllerVast.f((ViewControllerVast) this.first, (InterstitialActionBehaviour) this.second);
    }

    @Override
	public Object create(DependencyContainer container) {
        // Every branch pairs the string in first with a value read from the Context in the
        // container, using "" when the value isn't available.
        Context context = (Context) container.get(Context.class);
        String value;
        switch (((VersionKindProvider) this.second).kind) {
            case 11:
                // Kind 11 reports the target SDK level as decimal text, for example "34".
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    value = String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    value = "";
                }
                return new VersionEntry((String) this.first, value);
            case 12:
                // Kind 12 reports the minimum SDK level the same way.
                ApplicationInfo minSdkInfo = context.getApplicationInfo();
                if (minSdkInfo != null) {
                    value = String.valueOf(minSdkInfo.minSdkVersion);
                } else {
                    value = "";
                }
                return new VersionEntry((String) this.first, value);
            case 13:
                int sdkInt = Build.VERSION.SDK_INT;
                // The form factor checks run in order, so the first feature found wins: TV, then
                // watch, then automotive, then embedded (checked only from API 26). A phone or
                // tablet matches none of them and gets "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    value = "embedded";
                } else {
                    value = "";
                }
                return new VersionEntry((String) this.first, value);
            default:
                // The installer package name goes through FirebaseCommonRegistrar.a; when the
                // platform reports no installer, the value is "".
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    value = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    value = "";
                }
                return new VersionEntry((String) this.first, value);
        }
    }

    @Override
	public void subscribe(ValueEmitter emitter) {
        switch (this.kind) {
            // Kind 7 marks each brief in the paged list with its execution status, last update
            // time and progress percentage, and also a complete count for list types 1 and 2.
            case 7: {
                TaskStateRepository repository = TaskStateRepository.INSTANCE;
                Iterable states = (Iterable) TaskStateRepository.getExecuteStates();
                // HashSet.add returns false for an id it has already seen, so only the first state
                // for each id is kept.
                HashSet seenIds = new HashSet<>();
                ArrayList uniqueStates = new ArrayList<>();
                for (Object state : states) {
                    if (seenIds.add(((ExecuteState) state).id)) {
                        uniqueStates.add(state);
                    }
                }
                PagedList pagedList = (PagedList) this.first;
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) pagedList) {
                        ExecuteStatus status = ExecuteStatus.None;
                        Iterator iterator = uniqueStates.iterator();
                        // Scans the unique states until the first one whose id equals the brief's
                        // id. Each path sets status, time and percentage before the setters below,
                        // and the loop always exits through a break.
                        while (true) {
                            long updateTime;
                            int percentage;
                            if (iterator.hasNext()) {
                                ExecuteState state = (ExecuteState) iterator.next();
                                if (!Checks.areEqual(state.id, brief.getId())) {
                                    continue;
                                }
                                // Enum valueOf throws IllegalArgumentException if the stored
                                // status string doesn't name an ExecuteStatus constant.
                                status = ExecuteStatus.valueOf(state.status);
                                updateTime = state.updateTime;
                                // The percentage comes from how many comma-separated parts the
                                // progress holds against totalCount. Example: 3 parts and a total
                                // of 10 give 30; 1 part and a total of 200 give 0, raised to 1
                                // below. More parts than totalCount, or a zero total, give 0.
                                if (status == ExecuteStatus.Processing && state.progress.length() > 0) {
                                    List parts = TextUtil.split(state.progress, new String[]{","}, 0, 6);
                                    if (state.totalCount > 0 && parts.size() <= state.totalCount) {
                                        percentage = parts.size() * 100 / state.totalCount;
                                        // A task with any recorded progress never shows 0%.
                                        if (percentage == 0) {
                                            percentage = 1;
                                        }
                                    } else {
                                        percentage = 0;
                                    }
                                } else {
                                    percentage = 0;
                                }
                            } else {
                                // With no state for the brief, it keeps None with time 0 and 0%.
                                percentage = 0;
                                updateTime = 0L;
                            }
                            brief.setExecuteStatus(status);
                            brief.setLastUpdateTime(updateTime);
                            brief.setPercentage(percentage);
                            int listType = ((ModuleListener) this.second).listType;
                            // Only list types 1 and 2 get a complete count; other types break here
                            // and move on to the next brief.
                            if (listType != 1 && listType != 2) {
                                break;
                            }
                            RepositoryHub hub = Repositories.INSTANCE;
                            String id = brief.getId();
                            Checks.checkNotNullParameter(id, "taskListKey");
                            TaskStateRepository stateRepository = TaskStateRepository.INSTANCE;
                            TaskListDao dao = DatabaseProvider.holder.getDatabase().taskListDao();
                            dao.getClass();
                            TaskListEntity taskList = dao.get(id);
                            ArrayList taskIds;
                            int completeCount;
                            // Counts the list's task ids that match a Done state id, adding one
                            // for each matching pair in the nested loops. Example: list ids [a, b,
                            // c] and done ids [a, c] give 2. A missing list, or one with no ids,
                            // gives 0.
                            if (taskList != null && !(taskIds = taskList.getTaskIds()).isEmpty()) {
                                ArrayList doneStates = TaskStateRepository.getStatesWithStatus(ExecuteStatus.Done);
                                ArrayList doneIds = new ArrayList<>(CollectionUtil.sizeOrDefault(doneStates, 10));
                                for (ExecuteState doneState : (ArrayList<ExecuteState>) doneStates) {
                                    doneIds.add(doneState.id);
                                }
                                completeCount = 0;
                                for (String taskId : (ArrayList<String>) taskIds) {
                                    for (String doneId : (ArrayList<String>) doneIds) {
                                        if (Checks.areEqual(doneId, taskId)) {
                                            completeCount++;
                                        }
                                    }
                                }
                            } else {
                                completeCount = 0;
                            }
                            brief.setCompleteCount(completeCount);
                            break;
                        }
                    }
                }
                // Emits the same paged list object, now changed in place, or the "list is empty"
                // error when it is null or empty.
                if (pagedList != null && !pagedList.isEmpty()) {
                    emitter.onSuccess(pagedList);
                } else {
                    EmitterUtil.emitError("list is empty", emitter);
                }
                return;
            }
            case 13: {
                // Kind 13 refreshes statuses on the search results, then replaces the
                // recommendation list with picks from the hit resources and the recommendation
                // list itself.
                TaskStateRepository repository = TaskStateRepository.INSTANCE;
                List states = TaskStateRepository.getExecuteStates();
                SearchResult searchResult = (SearchResult) this.second;
                Iterator<PaintingTaskBrief> searchIterator = searchResult.getSearchList().iterator();
                ((TaskStatusHolder) this.first).getClass();
                TaskStatusHolder.updateExecuteStatuses(states, searchIterator);
                ArrayList<PaintingTaskBrief> recommended = new ArrayList<>();
                Iterable allStates = (Iterable) TaskStateRepository.getExecuteStates();
                // Tasks count as started when their raw status string is "Done" or "Processing";
                // started tasks are left out of the recommendations.
                ArrayList startedStates = new ArrayList<>();
                for (Object item : allStates) {
                    ExecuteState state = (ExecuteState) item;
                    if (!Checks.areEqual(state.status, "Done") && !Checks.areEqual(state.status, "Processing")) {
                        continue;
                    }
                    startedStates.add(item);
                }
                ArrayList startedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(startedStates, 10));
                for (ExecuteState state : (ArrayList<ExecuteState>) startedStates) {
                    startedIds.add(state.id);
                }
                // Takes up to 5 random picks from each of at most the first 5 hit resources. The
                // list of added ids is rebuilt for every candidate, so a brief picked from an
                // earlier resource is not picked again.
                for (TagResource resource : (List<TagResource>) TaskStatusHolder.takeFirst(5, searchResult.getHitList())) {
                    Iterable<PaintingTaskBrief> data = (Iterable) resource.getData();
                    ArrayList candidates = new ArrayList<>();
                    for (Object item : data) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) item;
                        if (!startedIds.contains(brief.getId())) {
                            ArrayList addedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(recommended, 10));
                            for (PaintingTaskBrief added : recommended) {
                                addedIds.add(added.getId());
                            }
                            if (!addedIds.contains(brief.getId())) {
                                candidates.add(item);
                            }
                        }
                    }
                    recommended.addAll((Collection) TaskStatusHolder.takeFirst(5, ListUtil.shuffled(candidates)));
                }
                Iterable<PaintingTaskBrief> recList = (Iterable) searchResult.getRecList();
                ArrayList recCandidates = new ArrayList<>();
                for (Object item : recList) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) item;
                    if (!startedIds.contains(brief.getId())) {
                        ArrayList addedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(recommended, 10));
                        for (PaintingTaskBrief added : recommended) {
                            addedIds.add(added.getId());
                        }
                        if (!addedIds.contains(brief.getId())) {
                            recCandidates.add(item);
                        }
                    }
                }
                // The hit resources add at most 25 briefs (5 × 5), so the fill count is at least
                // 25. Example: 18 picks from hits leave room for up to 32 briefs from the
                // recommendation list, taken in that list's order without shuffling.
                recommended.addAll((Collection) TaskStatusHolder.takeFirst(50 - recommended.size(), recCandidates));
                searchResult.setRecList(recommended);
                // Statuses are applied again because the new list holds briefs from the hit
                // resources that the first update didn't cover.
                TaskStatusHolder.updateExecuteStatuses(states, searchResult.getRecList().iterator());
                emitter.onSuccess(searchResult);
                return;
            }
            case 14: {
                // Kind 14 optionally flags whether the server data is for today, then emits the
                // server data either way.
                MultiTaskCallback viewModel = (MultiTaskCallback) this.first;
                viewModel.getClass();
                boolean initialized = Prefs.initialized;
                boolean checkServerData = Prefs.getBoolean("prefCheckServerData", true);
                ServerData serverData = (ServerData) this.second;
                // The check runs unless the "prefCheckServerData" preference is false; it defaults
                // to true.
                if (checkServerData) {
                    kotlin.Triple date = serverData.getDate();
                    Calendar instance = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH is
                    // zero-based, hence the +1. On 15 March the local date is (year, 3, 15), and
                    // true is posted only when all three parts of the server date match it.
                    // postValue hands the value to the main thread, so this can run off it.
                    int year = instance.get(1);
                    int month = instance.get(2) + 1;
                    int day = instance.get(5);
                    ((MutableLiveData) viewModel.todayDataState)
                            .postValue(((Number) date.getFirst()).intValue() == year && ((Number) date.getSecond()).intValue() == month
                            && ((Number) date.getThird()).intValue() == day);
                }
                emitter.onSuccess(serverData);
                return;
            }
            case 16: {
                // Kind 16 builds a list of up to 50 similar briefs, leaving out excluded ids,
                // marks their statuses and emits the same resource; an empty resource gets the
                // "list is empty" error instead.
                SimilarResource similarResource = (SimilarResource) this.first;
                if (similarResource.isEmpty()) {
                    EmitterUtil.emitError("list is empty", emitter);
                } else {
                    ArrayList<PaintingTaskBrief> result = new ArrayList<>();
                    int mode = ((SimilarResourceLoader) this.second).mode;
                    List excludedIds;
                    // Modes 0 and 1 leave out started tasks; mode 2 also leaves out the
                    // repository's excluded ids; any other mode excludes nothing.
                    if (mode != 0 && mode != 1) {
                        if (mode != 2) {
                            excludedIds = EmptyCollections.LIST;
                        } else {
                            ArrayList ids = new ArrayList<>();
                            TaskStateRepository repository = TaskStateRepository.INSTANCE;
                            Iterable allStates = (Iterable) TaskStateRepository.getExecuteStates();
                            ArrayList startedStates = new ArrayList<>();
                            for (Object item : allStates) {
                                ExecuteState state = (ExecuteState) item;
                                if (!Checks.areEqual(state.status, "Done") && !Checks.areEqual(state.status, "Processing")) {
                                    continue;
                                }
                                startedStates.add(item);
                            }
                            ArrayList startedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(startedStates, 10));
                            for (ExecuteState state : (ArrayList<ExecuteState>) startedStates) {
                                startedIds.add(state.id);
                            }
                            ids.addAll(startedIds);
                            TaskStateRepository stateRepository = TaskStateRepository.INSTANCE;
                            ids.addAll(TaskStateRepository.getExcludedIds());
                            excludedIds = ids;
                        }
                    } else {
                        TaskStateRepository repository = TaskStateRepository.INSTANCE;
                        Iterable allStates = (Iterable) TaskStateRepository.getExecuteStates();
                        ArrayList startedStates = new ArrayList<>();
                        for (Object item : allStates) {
                            ExecuteState state = (ExecuteState) item;
                            if (!Checks.areEqual(state.status, "Done") && !Checks.areEqual(state.status, "Processing")) {
                                continue;
                            }
                            startedStates.add(item);
                        }
                        ArrayList startedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(startedStates, 10));
                        // excludedIds is the same list that the loop below fills, so it ends up
                        // holding the started ids.
                        excludedIds = startedIds;
                        for (ExecuteState state : (ArrayList<ExecuteState>) startedStates) {
                            startedIds.add(state.id);
                        }
                    }
                    // Uses the same selection as the search recommendations: up to 5 random picks
                    // from each of the first 5 hit resources, skipping excluded ids and briefs
                    // already picked.
                    for (TagResource resource : (List<TagResource>) TaskStatusHolder.takeFirst(5, similarResource.getHitList())) {
                        Iterable<PaintingTaskBrief> data = (Iterable) resource.getData();
                        ArrayList candidates = new ArrayList<>();
                        for (Object item : data) {
                            PaintingTaskBrief brief = (PaintingTaskBrief) item;
                            if (!excludedIds.contains(brief.getId())) {
                                ArrayList addedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(result, 10));
                                for (PaintingTaskBrief added : result) {
                                    addedIds.add(added.getId());
                                }
                                if (!addedIds.contains(brief.getId())) {
                                    candidates.add(item);
                                }
                            }
                        }
                        result.addAll((Collection) TaskStatusHolder.takeFirst(5, ListUtil.shuffled(candidates)));
                    }
                    Iterable<PaintingTaskBrief> recList = (Iterable) similarResource.getRecList();
                    ArrayList recCandidates = new ArrayList<>();
                    for (Object item : recList) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) item;
                        if (!excludedIds.contains(brief.getId())) {
                            ArrayList addedIds = new ArrayList<>(CollectionUtil.sizeOrDefault(result, 10));
                            for (PaintingTaskBrief added : result) {
                                addedIds.add(added.getId());
                            }
                            if (!addedIds.contains(brief.getId())) {
                                recCandidates.add(item);
                            }
                        }
                    }
                    // Fills the rest, up to 50, from the recommendation list in its own order.
                    result.addAll((Collection) TaskStatusHolder.takeFirst(50 - result.size(), recCandidates));
                    TaskStateRepository repository = TaskStateRepository.INSTANCE;
                    // Status, update time and percentage follow the same rules as for the paged
                    // list, based on the first state recorded for each id.
                    Iterable allStates = (Iterable) TaskStateRepository.getExecuteStates();
                    HashSet seenIds = new HashSet<>();
                    ArrayList uniqueStates = new ArrayList<>();
                    for (Object item : allStates) {
                        if (seenIds.add(((ExecuteState) item).id)) {
                            uniqueStates.add(item);
                        }
                    }
                    for (PaintingTaskBrief brief : result) {
                        ExecuteStatus status = ExecuteStatus.None;
                        Iterator iterator = uniqueStates.iterator();
                        long updateTime;
                        int percentage;
                        while (true) {
                            if (!iterator.hasNext()) {
                                updateTime = 0L;
                                percentage = 0;
                                break;
                            }
                            ExecuteState state = (ExecuteState) iterator.next();
                            if (!Checks.areEqual(state.id, brief.getId())) {
                                continue;
                            }
                            status = ExecuteStatus.valueOf(state.status);
                            updateTime = state.updateTime;
                            if (status == ExecuteStatus.Processing && state.progress.length() > 0) {
                                List parts = TextUtil.split(state.progress, new String[]{","}, 0, 6);
                                if (state.totalCount > 0 && parts.size() <= state.totalCount) {
                                    percentage = parts.size() * 100 / state.totalCount;
                                    if (percentage == 0) {
                                        percentage = 1;
                                    }
                                    break;
                                }
                            }
                            percentage = 0;
                            break;
                        }
                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(updateTime);
                        brief.setPercentage(percentage);
                    }
                    // The resource's list is replaced in place, and that same object is emitted.
                    similarResource.setList(result);
                    emitter.onSuccess(similarResource);
                }
                return;
            }
            default: {
                // The default kind finds the collection, or failing that the task list, that
                // contains the finished task id. It stores that key on the activity and emits a
                // pair of a type marker and the key.
                int classId = TaskFinishedWithRecommendListActivity.CLASS_ID;
                RepositoryHub hub = Repositories.INSTANCE;
                String taskId = (String) this.first;
                TaskStateRepository repository = TaskStateRepository.INSTANCE;
                DatabaseProvider holder = DatabaseProvider.holder;
                holder.getDatabase();
                PaintingDataBase database = PaintingDataBase.INSTANCE;
                String taskListKey = null;
                // throwUninitialized throws when the database instance is missing, so the throw
                // after it is never reached.
                if (database == null) {
                    Checks.throwUninitialized("sInstancePaintingDB");
                    throw null;
                }
                CollectionDao collectionDao = database.collectionDao();
                collectionDao.getClass();
                Iterator iterator = collectionDao.getAll().iterator();
                String collectionKey;
                // Each collection's taskIds string is split on commas, each part trimmed and
                // duplicates removed; for example " a, b ,a" becomes [a, b]. When the ids run out
                // without a match, the labelled continue moves on to the next collection, and the
                // first collection that matches wins.
                collections: while (true) {
                    if (!iterator.hasNext()) {
                        collectionKey = null;
                        break;
                    }
                    CollectionEntity collection = (CollectionEntity) iterator.next();
                    String[] separators = {","};
                    Iterable parts = (Iterable) TextUtil.split(collection.taskIds, separators, 0, 6);
                    ArrayList trimmed = new ArrayList<>(CollectionUtil.sizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(TextUtil.trim(part).toString());
                    }
                    Iterator idIterator = CollectionExt.distinct(trimmed).iterator();
                    do {
                        if (!idIterator.hasNext()) {
                            continue collections;
                        }
                    } while (!Checks.areEqual((String) idIterator.next(), taskId));
                    collectionKey = collection.key;
                    break;
                }
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.second;
                // The key is set on the activity before anything is emitted, and it is null when
                // no collection matched.
                activity.recommendKey = collectionKey;
                if (collectionKey == null) {
                    TaskStateRepository stateRepository = TaskStateRepository.INSTANCE;
                    TaskListDao dao = holder.getDatabase().taskListDao();
                    dao.getClass();
                    // The fallback search uses exact equals on the task lists' id lists, and the
                    // first list that contains the id wins.
                    taskLists: for (TaskListEntity taskList : dao.getAll()) {
                        Iterator idIterator = taskList.getTaskIds().iterator();
                        do {
                            if (!idIterator.hasNext()) {
                                continue taskLists;
                            }
                        } while (!((String) idIterator.next()).equals(taskId));
                        taskListKey = taskList.key;
                        break;
                    }
                    activity.recommendKey = taskListKey;
                    if (taskListKey != null) {
                        // The array holds the source type and the key: "1" marks a task list, and
                        // "0" below marks a collection.
                        emitter.onSuccess(new String[]{"1", taskListKey});
                    }
                    return;
                }
                emitter.onSuccess(new String[]{"0", collectionKey});
                return;
            }
        }
    }

    @Override
	public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 1 handles a sign-in result, with first the activity and second the listener. On
            // success the listener's onFailure is handed to onSignInSuccess as a deferred action,
            // so a later step there can still report failure.
            case 1: {
                Checks.checkNotNullParameter(task, "task");
                boolean successful = task.isSuccessful();
                SignInListener listener = (SignInListener) this.second;
                if (successful) {
                    if ((Boolean) LogConfig.debugEnabled.invoke()) {
                        Log.d("com.ixvonix.lib.AI", "signInWithCredential:success");
                    }
                    String userId = AuthManager.userId;
                    DeferredAction action = listener::onFailure;
                    AuthManager.onSignInSuccess((FragmentActivity) this.first, action);
                } else {
                    Exception exception = task.getException();
                    if ((Boolean) LogConfig.debugEnabled.invoke()) {
                        Log.w("com.ixvonix.lib.AI", "signInWithCredential:failure", exception);
                    }
                    listener.onFailure();
                }
                return;
            }
            default:
                // The default kind handles a token fetch, with first the Context used for
                // preferences and second the listener notified at the end.
                Checks.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    TokenResult result = (TokenResult) task.getResult();
                    // A successful task with no result or no token returns without notifying the
                    // listener, while a failed task falls through and still calls onTokenReady.
                    if (result == null) {
                        return;
                    }
                    String token = result.token;
                    if (token == null) {
                        return;
                    }
                    // The token is stored only when it differs from the cached one; the in-memory
                    // value is updated and also saved under "pref_firebase_sign_in_user_token".
                    if (!Checks.areEqual(AuthManager.idToken, token)) {
                        String message = "fetchFirebaseToken firebase idToken updated";
                        Checks.checkNotNullParameter(message, "msg");
                        if ((Boolean) LogConfig.debugEnabled.invoke()) {
                            Log.d("com.ixvonix.lib.AI", message);
                        }
                        AuthManager.idToken = token;
                        boolean initialized = Prefs.initialized;
                        Prefs.putString((Context) this.first, "pref_firebase_sign_in_user_token", token);
                    }
                }
                ((TokenListener) this.second).onTokenReady();
                return;
        }
    }

    @Override
	public void onPaidEvent(AdValue adValue) {
        // first holds the string passed to the reporter, and second holds the ad object, whose
        // ResponseInfo is read when the event fires. Kind 3 is labelled "AdManagerAdView", kind 4
        // "Banner" and every other kind "Interstitial".
        switch (this.kind) {
            case 3: {
                ResponseInfo responseInfo = ((AdManagerAdView) this.second).getResponseInfo();
                AdRevenueReporter.report(adValue, (String) this.first, "AdManagerAdView", responseInfo);
                return;
            }
            case 4: {
                ResponseInfo responseInfo = ((AdView) this.second).getResponseInfo();
                AdRevenueReporter.report(adValue, (String) this.first, "Banner", responseInfo);
                return;
            }
            default: {
                ResponseInfo responseInfo = ((InterstitialAd) this.second).getResponseInfo();
                AdRevenueReporter.report(adValue, (String) this.first, "Interstitial", responseInfo);
                return;
            }
        }
    }

    @Override
	public void onProfileResult(boolean success) {
        // Forwards the captured objects and the success flag unchanged.
        POBCacheManager.b((POBCacheManager) this.first, (Context) this.second, success);
    }

    @Override
	public void onUnityAdsTokenReady(String token) {
        // Forwards the captured adapter and listener together with the token, which may be null.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.first, (MaxSignalCollectionListener) this.second, token);
    }

    @Override
	public Object then(Task task) {
        // Removes the key from the pending map while holding the pendingRequests monitor, so it
        // doesn't overlap with other code that locks the same object. Returning the incoming task
        // unchanged lets the next stage of the chain see the original result or failure.
        PendingRequests pendingRequests = (PendingRequests) this.second;
        String key = (String) this.first;
        synchronized (pendingRequests) {
            ((ArrayMap) pendingRequests.requests).remove(key);
            return task;
        }
    }

    @Override
	public void a(com.applovin.impl.p0.b result) {
        // Forwards both captured objects and the result unchanged.
        com.applovin.impl.p0.d((com.applovin.impl.p0) this.first, (com.applovin.impl.p0.c) this.second, result);
    }

    @Override
	public void onFileCached(File file) {
        CacheSlave slave = (CacheSlave) this.first;
        Checks.checkNotNullParameter(slave, "$slave");
        Checks.checkNotNullParameter(file, "file");
        // The loader and the file are stored before onReady runs, so the callback sees both; with
        // no onReady set, they are only stored.
        slave.loader = (CacheLoader) this.second;
        slave.file = file;
        Runnable onReady = slave.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
	public void onComplete(Map map) {
        // Forwards the captured string, the handler and the map unchanged.
        POBCTAOverlayHandler.d((String) this.first, (POBCTAOverlayHandler) this.second, map);
    }

    /**
     * Stores the arguments in order: i becomes kind, obj becomes first and obj2 becomes second.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // The String argument goes to first, the object to second
    public CallbackDispatcher(int i, Object obj, String str) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }
}
