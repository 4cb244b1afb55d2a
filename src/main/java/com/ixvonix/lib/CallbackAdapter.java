/*
 * One adapter class stands in for many one-method listener, task and fetcher interfaces. Each
 * instance holds a target object and an integer kind, and every callback casts the target to the
 * type it needs. It then either forwards to the target or runs the branch that kind selects. The
 * larger branches load a model weight file and then per-item rule files, prepare or export a
 * painting task's animation, maintain an event database inside transactions, and build a
 * recommended task list with status, placeholder and transfer entries. The two fields are set once
 * in the constructor and are the only state the methods share, so the target type and the kind
 * must match the interface the instance is used through.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorFilter;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public final class CallbackAdapter implements BiFunction, RuleFileCallback, SwipeRefreshLayout.OnRefreshListener, ConnectionStatusWatcher.Callback, ProviderHandler, ResultHandler, RecommendFetcher, OnSuccessListener, DismissListener, DatabaseWork, AdRequestFactory.Callback, CloseableContainer.OnCloseListener, OnDatabaseResetListener, Continuation, TopicProvider.Callback, Predicate, ValueSource, EventListener.Factory {
    /**
     * Selects the branch in the methods that switch. handleResult uses 10, execute uses 24 and 25,
     * fetchRecommendedTasks uses 13, onRefresh uses 2, 3, 5, 6 and 7, test uses 23 and then uses
     * 18. Any other value runs that method's default branch, and methods without a switch ignore
     * it.
     */
    public final int kind;
    /**
     * Cast inside each callback to the type that callback expects; a target of another type makes
     * the cast throw ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads a weight file of named float tensors and renames its keys through
     * ModelConfig.keyAliases. It builds a ModelConfig from them, then loads each listed item's
     * rule file, downloading it first when it is missing and a URL is known. The target must be
     * the ArrayList of ModelItem to process. Any failure in parsing, renaming or building the
     * config leaves the model null, and then no rule file is touched.
     */
    @Override
    public void loadRules(File file) {
        ArrayList items = (ArrayList) this.target;
        Checks.checkParameterNotNull(file, "file");
        HashMap aliasTable = ModelConfig.keyAliases;
        HashMap weights;
        parse: {
            // When ModelStorage is flagged as crashing the file is not read at all, and the result
            // falls through to a null weight map.
            if (!ErrorReporter.isCrashing(ModelStorage.class)) {
                try {
                    InputStream stream = new FileInputStream(file);
                    // The whole file is read at once, with available() taken as its size, so one
                    // buffer holds the header and the data together.
                    int available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                    // Layout: 4-byte little-endian header length, a JSON table of tensor shapes, then the float data.
                    if (available >= 4) {
                        // Files shorter than the four-byte length prefix skip parsing. With a
                        // prefix decoding to 16, the JSON occupies bytes 4 through 19 and tensor
                        // data starts at offset 20.
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = header.getInt();
                        int offset = headerLength + 4;
                        // A header length that runs past the end of the file also skips parsing.
                        if (available >= offset) {
                            String json = new String(bytes, 4, headerLength, kotlin.text.Charsets.UTF_8);
                            JSONObject shapes = new JSONObject(json);
                            JSONArray names = shapes.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            // Copies the JSON key names into a plain array; with no names, last is
                            // -1 and the loop is skipped.
                            int last = count - 1;
                            if (last >= 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    keys[index] = names.getString(index);
                                    if (next > last) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            if (count > 1) {
                                // Sorting fixes the read order: tensor data must appear in the
                                // file in ascending key order, because each tensor is taken from
                                // the running offset in this order.
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int keyIndex = 0;
                            while (true) {
                                if (keyIndex >= count) {
                                    // Leaving through this label after every key is read is the
                                    // only way the map survives.
                                    break parse;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = shapes.getJSONArray(key);
                                int rank = shapeArray.length();
                                // The shape array's length is the rank, and the element count is
                                // the product of the dimensions. A shape [2, 3] needs 6 floats, or
                                // 24 bytes, and an empty shape counts as one scalar.
                                int[] shape = new int[rank];
                                int lastDim = rank - 1;
                                int size;
                                if (lastDim >= 0) {
                                    size = 1;
                                    int dim = 0;
                                    while (true) {
                                        int nextDim = dim + 1;
                                        size *= shape[dim] = shapeArray.getInt(dim);
                                        if (nextDim > lastDim) {
                                            break;
                                        }
                                        dim = nextDim;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor whose bytes run past the end of the file stops the
                                // loop, and control falls to the null assignment below, so one
                                // truncated tensor discards every tensor read before it.
                                if (end > available) {
                                    break;
                                }
                                // Wrapping at offset sets the buffer position there, so
                                // asFloatBuffer reads little-endian floats starting at this
                                // tensor's bytes.
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                weights.put(key, tensor);
                                // The next tensor starts right after this one: a first tensor of
                                // 24 bytes with data starting at 20 moves the offset to 44.
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unreadable or malformed file: no weights are loaded.
                } catch (Throwable e) {
                    // Throwables that are not Exceptions go to ErrorReporter for ModelStorage;
                    // either catch leaves the weights null.
                    ErrorReporter.handleThrowable(ModelStorage.class, e);
                }
            }
            // Reached on every path except a complete parse: the crash flag, a short file, an
            // oversized header, a truncated tensor or a caught error.
            weights = null;
        }
        HashMap renamed;
        remap: {
            invalid: {
                // Keys without an alias are kept unchanged, and aliased keys take the alias. If
                // any alias maps to null, the labelled break abandons the whole rename and the map
                // becomes null.
                if (weights != null) {
                    renamed = new HashMap<>();
                    Map keyAliases;
                    // The alias table is read only when ModelConfig is not flagged as crashing;
                    // otherwise, or if reading it throws, it is null.
                    if (!ErrorReporter.isCrashing(ModelConfig.class)) {
                        try {
                            keyAliases = ModelConfig.keyAliases;
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(ModelConfig.class, e);
                            keyAliases = null;
                        }
                    } else {
                        keyAliases = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (keyAliases.containsKey(entry.getKey())) {
                            key = (String) keyAliases.get(entry.getKey());
                            if (key == null) {
                                break invalid;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamed = null;
        }
        ModelConfig model;
        if (renamed != null) {
            try {
                // A constructor exception leaves the model null, which skips all rule loading
                // below.
                model = new ModelConfig(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelItem item : (ArrayList<ModelItem>) items) {
                // Each rule file is named from the item's name and rule version and lives in the
                // ModelStorage directory.
                StringBuilder builder = new StringBuilder().append(item.name).append('_');
                String fileName = Strings.appendAndBuild(item.ruleVersion, "_rule", builder);
                // One Mapping per item, built with kind 6, the item and the shared model, is
                // handed to the download task as its callback or loads the file directly below.
                Mapping mapping = new Mapping(6, item, model);
                File ruleFile = new File(ModelStorage.getDirectory(), fileName);
                String ruleUrl = item.ruleUrl;
                // A download starts only when a URL exists and the file is absent. Otherwise the
                // local path is loaded straight away, even when the file does not exist and no URL
                // is set.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new DownloadTask(ruleUrl, ruleFile, mapping).execute(new String[0]);
                    continue;
                }
                mapping.loadRules(ruleFile);
            }
        }
    }

    /**
     * Casts the entry and the string and hands them, with the MacroInjector target, to that
     * class's static helper, returning its result unchanged.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        String str = (String) obj2;
        return MacroInjector.a((MacroInjector) this.target, entry, str);
    }

    /**
     * Adds the target RolloutsListener to the subscriber set of the rollouts handler that belongs
     * to the RemoteConfig instance named firebase. It then loads that handler's cached config. On
     * success, a DeferredCallback built with kind 10 from the handler, task and listener runs on
     * the handler's executor. The listener joins the set before the load starts.
     */
    @Override
    public void onProviderReady(ComponentProvider provider) {
        StateHolder handler = ((RemoteConfigRegistry) (RemoteConfigApi) provider.get()).get("firebase").rolloutsHandler;
        Set subscribers = (Set) handler.entries;
        RolloutsListener listener = (RolloutsListener) this.target;
        subscribers.add(listener);
        Task task = ((ConfigCacheClient) handler.source).load();
        DeferredCallback callback = new DeferredCallback(handler, task, listener, 10);
        task.addOnSuccessListener((Executor) handler.delegate, callback);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * Completes or fails the sink for one of two jobs. Kind 10 prepares a painting task's
     * animation files, and any other kind exports the finished task's animation GIF.
     */
    @Override
    public void handleResult(ResultSink resultSink) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 10:
                {
                    PrecacheRequest precacheRequest = (PrecacheRequest) obj;
                    PaintingTaskBrief paintingTaskBrief = precacheRequest.brief;
                    String str = precacheRequest.taskId;
                    // A request without a brief falls back to looking the task up by id in the
                    // application holder.
                    if (paintingTaskBrief == null) {
                        ApplicationHolder applicationHolder = ApplicationHolder.INSTANCE;
                        paintingTaskBrief = ApplicationHolder.findTask(str);
                    }
                    if (paintingTaskBrief == null) {
                        // A missing task fails the sink only while it is not cancelled, and a
                        // crash report is recorded alongside.
                        if (!resultSink.isCancelled()) {
                            resultSink.fail(new Throwable("Invalid data"));
                            RuntimeException runtimeException = new RuntimeException("handleTaskAnim invalid data: task is null");
                            RandomSampler.INSTANCE.getClass();
                            // With a bound of 100 the draw is below 100, so every such failure is
                            // recorded.
                            if (100 > RandomSampler.random.nextInt(0, 100)) {
                                FirebaseCrashlytics.getInstance().recordException(runtimeException);
                            }
                        }
                    } else {
                        PaintingTask.Companion companion = PaintingTask.Companion;
                        Application application = precacheRequest.application;
                        String animZipPath = companion.getAnimZipPath(application, str);
                        // A local animation zip is unpacked into the anim folder, which is created
                        // if absent. The anim config, when present, is then parsed into the
                        // request's animData.
                        if (new File(animZipPath).exists()) {
                            String animFolder = companion.getAnimFolder(application, str);
                            if (!TextUtils.isEmpty(animFolder)) {
                                File file = new File(animFolder);
                                if (!file.exists()) {
                                    // mkdir creates only the last path segment, so the parent
                                    // directory must already exist.
                                    file.mkdir();
                                }
                                FileUtils.unzip(companion.getAnimZipPath(application, str), animFolder);
                            }
                            String animConfig = companion.getAnimConfig(application, str);
                            if (new File(animConfig).exists()) {
                                String configText = FileUtils.readText(animConfig);
                                companion.parseAnimConfig(precacheRequest.animData, configText);
                            }
                        } else if (!TextUtils.isEmpty(paintingTaskBrief.getAnimUrl())) {
                            if ((Boolean) ResultUtils.debugEnabled.invoke()) {
                                Log.d("PaintingTaskResource", "downloadTaskAnimFile");
                            }
                            PaintingTaskBrief paintingTaskBrief2 = precacheRequest.brief;
                            // The brief is resolved again the same way; if it still cannot be
                            // found, the method returns without touching the sink.
                            if (paintingTaskBrief2 == null) {
                                ApplicationHolder applicationHolder2 = ApplicationHolder.INSTANCE;
                                paintingTaskBrief2 = ApplicationHolder.findTask(str);
                                if (paintingTaskBrief2 == null) {
                                    return;
                                }
                            }
                            String animUrl = paintingTaskBrief2.getAnimUrl();
                            if (animUrl != null) {
                                String animZipPath2 = companion.getAnimZipPath(application, str);
                                long currentTimeMillis = System.currentTimeMillis();
                                AnimDownloader.download(str, animUrl, animZipPath2, new PaintingDownloadListener(2, currentTimeMillis, precacheRequest));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Copies the task's animation GIF into the public Downloads directory as the
                    // task id plus .gif, times the copy for a debug log and completes the sink. An
                    // activity without a brief fails the sink with a NullPointerException instead.
                    int marker = TaskFinishedWithRecommendListActivity.initMarker;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) obj;
                    PaintingTaskBrief paintingTaskBrief3 = taskFinishedWithRecommendListActivity.taskBrief;
                    if (paintingTaskBrief3 != null) {
                        String animGif = PaintingTask.Companion.getAnimGif(taskFinishedWithRecommendListActivity, paintingTaskBrief3.getId());
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        FileUtils fileUtils = FileUtils.INSTANCE;
                        FileUtils.copy(new File(animGif), new File(externalStoragePublicDirectory, Strings.concat(paintingTaskBrief3.getId(), ".gif")));
                        String message = Strings.concat(System.currentTimeMillis() - currentTimeMillis2, "downloadGif take ", " ms", "msg");
                        if ((Boolean) ResultUtils.debugEnabled.invoke()) {
                            Log.d("TaskFinishedWithRecommendListActivity", message);
                        }
                        resultSink.complete();
                    } else {
                        resultSink.fail(new NullPointerException("paintingTask is Null"));
                    }
                    return;
                }
        }
    }

    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Runs one event-store database job inside a transaction that is marked successful only after
     * all its steps. If a step throws, endTransaction ends it without committing.
     */
    @Override
    public Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 24:
                {
                    EventStore store = (EventStore) (MetricsSource) obj;
                    store.getClass();
                    int marker = MetricsReport.initMarker;
                    // The builder is a StateHolder of kind 6 with an empty list in delegate. The
                    // dropped-event rows go to EventStore.readCursor together with a
                    // DeferredCallback of kind 13 holding the store, the counts map and this
                    // builder, and readCursor's result is returned as the MetricsReport.
                    StateHolder builder = new StateHolder(6, false);
                    builder.context = null;
                    builder.delegate = new ArrayList<>();
                    builder.entries = null;
                    builder.source = "";
                    HashMap counts = new HashMap<>();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    MetricsReport report;
                    try {
                        report = (MetricsReport) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new DeferredCallback(store, counts, builder, 13));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return report;
                }
            case 25:
                {
                    EventStore store = (EventStore) (EventCleaner) obj;
                    // Events older than the clean-up age are removed. With a clock of 100000 ms
                    // and an age of 40000 ms, every event with timestamp_ms below 60000 goes.
                    long cutoff = store.wallClock.getTime() - store.config.eventCleanUpAgeMillis;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // Per-transport counts of the old events are recorded as MESSAGE_TOO_OLD
                        // drops before the delete, since the rows are gone afterwards. Both steps
                        // share the one transaction and the same cutoff argument.
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            // The cursor is closed even if recording a drop throws.
                            cursor.close();
                        }
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Returns the row count reported by delete, boxed as the task result.
                    return deleted;
                }
            default:
                {
                    // Clears all dropped-event counts and stamps the upload time in one
                    // transaction, so either both happen or neither does; this branch returns
                    // null.
                    EventStore store = (EventStore) ((MetricsUploader) obj).eventStore;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
        }
    }

    @Override
    public Object getValue() {
        int marker = PaintingTaskView.initMarker;
        return (ColorFilter) this.target;
    }

    /**
     * Kind 13 calls the recommendation API synchronously for the request id, blocking the calling
     * thread, and reshapes the returned list before passing it to the sink. Other kinds hand the
     * target ThemeInfo to the sink as is.
     */
    @Override
    public void fetchRecommendedTasks(RecommendSink recommendSink) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 13:
                {
                    CommonApi api = ApiClientHolder.INSTANCE.getApi();
                    RecommendRequest recommendRequest = (RecommendRequest) obj;
                    String id = recommendRequest.id;
                    ApiLogger.INSTANCE.getClass();
                    // The second argument is 1 while FeatureFlags.enabled is false and 0 while it
                    // is true.
                    Response<ResultData<RecTaskBriefList>> response = api.getRecommendTaskList(id, !FeatureFlags.enabled ? 1 : 0)
                            .execute();
                    // A failed HTTP response, or a successful one without a body, data or list,
                    // ends in onError carrying the response message.
                    if (response.isSuccessful()) {
                        ResultData body = response.body();
                        List<PaintingTaskBrief> fullList = null;
                        RecTaskBriefList briefList;
                        if (body != null) {
                            briefList = (RecTaskBriefList) body.data;
                        } else {
                            briefList = null;
                        }
                        if (briefList != null) {
                            fullList = briefList.getFullList();
                        }
                        if (fullList != null) {
                            ApplicationHolder applicationHolder = ApplicationHolder.INSTANCE;
                            // Stored execute states are deduplicated by id, keeping the first
                            // state seen for each id, so each brief below matches at most one
                            // state.
                            Iterable states = (Iterable) ApplicationHolder.getExecuteStates();
                            HashSet seenIds = new HashSet<>();
                            ArrayList uniqueStates = new ArrayList<>();
                            for (Object state : states) {
                                if (seenIds.add(((ExecuteState) state).id)) {
                                    uniqueStates.add(state);
                                }
                            }
                            // Each brief starts as None with update time 0 and percentage 0. It
                            // takes the status and update time from its matching state, and for
                            // Processing also the progress.
                            for (PaintingTaskBrief brief : fullList) {
                                ExecuteStatus executeStatus = ExecuteStatus.None;
                                Iterator it = uniqueStates.iterator();
                                long lastUpdateTime = 0L;
                                int percentage = 0;
                                while (it.hasNext()) {
                                    ExecuteState executeState = (ExecuteState) it.next();
                                    if (!Checks.areEqual(executeState.id, brief.getId())) {
                                        continue;
                                    }
                                    executeStatus = ExecuteStatus.valueOf(executeState.status);
                                    lastUpdateTime = executeState.updateTime;
                                    if (executeStatus == ExecuteStatus.Processing && executeState.progress.length() > 0) {
                                        // Progress is split on commas and the parts are counted
                                        // against totalCount. For example, 3 parts of 8 give 300 /
                                        // 8 = 37 percent, while 1 of 200 gives 0, which is raised
                                        // to 1 so a started task never shows zero. No percentage
                                        // is set when totalCount is 0 or the parts outnumber it.
                                        List parts = TextSplitter.split(executeState.progress, new String[]{","}, 0, 6);
                                        if (executeState.totalCount > 0 && parts.size() <= executeState.totalCount) {
                                            percentage = parts.size() * 100 / executeState.totalCount;
                                            if (percentage == 0) {
                                                percentage = 1;
                                            }
                                        }
                                    }
                                    break;
                                }
                                brief.setExecuteStatus(executeStatus);
                                brief.setLastUpdateTime(lastUpdateTime);
                                brief.setPercentage(percentage);
                            }
                            // The empty check runs only after the status pass. An empty list is
                            // reported through ErrorLogger with the sink, and no success is
                            // delivered.
                            if (fullList.isEmpty()) {
                                ErrorLogger.emitError("list is empty", recommendSink);
                                return;
                            }
                            ArrayList pending = new ArrayList<>();
                            for (PaintingTaskBrief brief : fullList) {
                                // Finished tasks are dropped, and the remaining briefs keep their
                                // order.
                                if (brief.getExecuteStatus() != ExecuteStatus.Done) {
                                    pending.add(brief);
                                }
                            }
                            ArrayList tasks = ActivityCollections.toArrayList(pending);
                            boolean insertPlaceholders = false;
                            ApiLogger.INSTANCE.getClass();
                            // Placeholders are inserted only when FeatureFlags.enabled is set and
                            // the request carries an experiment that reports itself enabled.
                            if (FeatureFlags.enabled) {
                                ExperimentConfig experimentConfig = recommendRequest.experiment;
                                if (experimentConfig != null) {
                                    insertPlaceholders = experimentConfig.isEnabled();
                                }
                            }
                            if (insertPlaceholders) {
                                int offset = recommendRequest.placeholderOffset;
                                int interval = recommendRequest.placeholderInterval;
                                // Place a placeholder item every interval entries after the offset, working backwards.
                                if (interval > 0 && fullList.size() > offset + interval) {
                                    // Starts at the last slot of the form offset + n * interval
                                    // that fits and walks back, so each insert leaves the slots
                                    // still to fill unshifted. With 10 tasks, offset 2 and
                                    // interval 3, position is 8 / 3 * 3 + 2 = 8. Placeholders go
                                    // in at 8 and then 5; 2 is not above the offset, so the loop
                                    // stops. The guard above uses the unfiltered list size, which
                                    // still counts finished tasks.
                                    int position = (tasks.size() - offset) / interval * interval + offset;
                                    // Pulls back a slot past the end. For example, 0 tasks with
                                    // offset 3 and interval 2 give -3 / 2 * 2 + 3 = 1, which
                                    // becomes -1, so nothing is inserted.
                                    if (position > tasks.size()) {
                                        position -= interval;
                                    }
                                    for (; position > offset; position -= interval) {
                                        tasks.add(position, new PaintingTaskBrief("", null, 3));
                                    }
                                }
                                // One more placeholder goes at the offset itself, or at the end
                                // when the list is shorter. In the example above the placeholders
                                // end at 2, 6 and 10, with three tasks between each.
                                if (offset > 0) {
                                    tasks.add(offset > tasks.size() ? tasks.size() : offset, new PaintingTaskBrief("", null, 3));
                                }
                            }
                            // Transfer fields are copied from the response. If TransferInfo
                            // reports itself enabled, a transfer entry goes in at the transfer
                            // index, clamped to the end, and that index counts any placeholders
                            // already inserted.
                            TransferInfo transferInfo = new TransferInfo(null, null, 0);
                            transferInfo.setTransferImg(briefList.getTransferImg());
                            transferInfo.setTransferUrl(briefList.getTransferUrl());
                            transferInfo.setTransferIndex(briefList.getTransferIndex());
                            if (!((Collection) fullList).isEmpty() && transferInfo.isEnable()) {
                                int transferIndex = transferInfo.getTransferIndex();
                                PaintingTaskBrief transferBrief = new PaintingTaskBrief("", null, 6);
                                transferBrief.setTransferImg(transferInfo.getTransferImg());
                                transferBrief.setTransferUrl(transferInfo.getTransferUrl());
                                tasks.add(transferIndex > tasks.size() ? tasks.size() : transferIndex, transferBrief);
                            }
                            // The reshaped list replaces the response's full list, and the same
                            // RecTaskBriefList object is delivered to the sink.
                            briefList.setFullList(tasks);
                            recommendSink.onSuccess(briefList);
                            return;
                        }
                        recommendSink.onError(new Throwable(response.message()));
                    } else {
                        recommendSink.onError(new Throwable(response.message()));
                    }
                    return;
                }
            default:
                recommendSink.onSuccess((ThemeInfo) obj);
                return;
        }
    }

    /**
     * Forwards the close click to the target rewarded view model.
     */
    @Override
    public void onClose() {
        ((RewardedViewModel) this.target).closeButtonClicked();
    }

    /**
     * Hands the target monitor to NetworkStateMonitor's static helper on each state change.
     */
    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.a((NetworkStateMonitor) this.target);
    }

    /**
     * On a database reset, the target session impression preferences are wiped through nukePrefs.
     */
    @Override
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }

    /**
     * Clears the activity's dialog flag and, when it holds a lock reference, unlocks it in
     * ActivityRegistry; without a reference only the flag changes.
     */
    @Override
    public void onDismiss() {
        PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.target;
        paintingTaskListActivity.showingDialog = false;
        IdWeakRef idWeakRef = paintingTaskListActivity.lockRef;
        if (idWeakRef != null) {
            ActivityRegistry.INSTANCE.setLocked(idWeakRef, false);
        }
    }

    /**
     * Swipe-to-refresh handler whose kind picks the screen. Kind 2 and the default mark a detail
     * activity as refreshing and reload it. Kinds 3 and 7 ask the module listener registered under
     * a module key to refresh. Kind 5 refreshes a theme model, and kind 6 refreshes a binding
     * holder plus the task store. Only kinds 2, 3, 7 and the default log the analytics event.
     */
    @Override
    public void onRefresh() {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                {
                    ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) obj;
                    moduleDetailActivity.isRefreshing = true;
                    moduleDetailActivity.loadData();
                    Analytics.logEvent(AnalyticsDefaults.appContext, "NoData_Refresh_onCreate");
                    return;
                }
            case 3:
                {
                    ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) obj;
                    moduleThemeActivity.isRefreshing = true;
                    ModuleModel moduleModel = moduleThemeActivity.model;
                    // The model must be set before a refresh: an unset model goes to
                    // Checks.throwUninitialized, and the throw null after it ends the method in
                    // any case.
                    if (moduleModel == null) {
                        Checks.throwUninitialized("model");
                        throw null;
                    }
                    ConfigHelper2 configHelper2 = CacheRegistry.helper;
                    String moduleKey = moduleModel.moduleKey;
                    Checks.checkParameterNotNull(moduleKey, "moduleKey");
                    // When no listener is registered under the key, nothing is refreshed, but the
                    // analytics event is still logged.
                    ModuleListener moduleListener = (ModuleListener) CacheRegistry.moduleListeners.get(moduleKey);
                    if (moduleListener != null) {
                        moduleListener.refresh(true);
                    }
                    Analytics.logEvent(AnalyticsDefaults.appContext, "NoData_Refresh_onCreate");
                    return;
                }
            case 5:
                {
                    ThemeDetailModel themeDetailModel = (ThemeDetailModel) obj;
                    ModuleAdapter moduleAdapter = themeDetailModel.adapter;
                    // The adapter, when set, is refreshed before the model reloads.
                    if (moduleAdapter != null) {
                        moduleAdapter.refresh();
                    }
                    themeDetailModel.reload();
                    ConfigHelper2 configHelper22 = CacheRegistry.helper;
                    ((ScreenState) CacheRegistry.screenState.getValue()).getClass();
                    return;
                }
            case 6:
                {
                    ((BindingHolder) obj).refresh();
                    ConfigHelper2 configHelper23 = CacheRegistry.helper;
                    LazyValue3 lazyValue3 = CacheRegistry.taskStore;
                    // The task store is refreshed only if its lazy value already exists, so a
                    // refresh never creates it.
                    if (lazyValue3.isInitialized()) {
                        ((TaskStore) lazyValue3.getValue()).refresh(true);
                    }
                    return;
                }
            case 7:
                {
                    ((DailyTaskFragment) obj).refresh();
                    ConfigHelper2 configHelper24 = CacheRegistry.helper;
                    // Kind 7 takes the module key from AppConfig rather than from a model, and
                    // checks it for null before the lookup.
                    String str = (String) AppConfig.moduleKey.getValue();
                    Checks.checkParameterNotNull(str, "moduleKey");
                    ModuleListener moduleListener2 = (ModuleListener) CacheRegistry.moduleListeners.get(str);
                    if (moduleListener2 != null) {
                        moduleListener2.refresh(true);
                    }
                    Analytics.logEvent(AnalyticsDefaults.appContext, "NoData_Refresh_onCreate");
                    return;
                }
            default:
                {
                    ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) obj;
                    themeDetailActivity.isRefreshing = true;
                    themeDetailActivity.loadData();
                    Analytics.logEvent(AnalyticsDefaults.appContext, "NoData_Refresh_onCreate");
                    return;
                }
        }
    }

    /**
     * Passes each created ad request, together with the target manager, to RequestManager's static
     * helper.
     */
    @Override
    public void onRequestCreated(AdRequest request) {
        RequestManager.a((RequestManager) this.target, request);
    }

    /**
     * Passes each topic result list, together with the target manager, to TopicManager's static
     * helper.
     */
    @Override
    public void onResult(List list) {
        TopicManager.a((TopicManager) this.target, list);
    }

    @Override
    public void onSuccess(Object obj) {
        com.inmobi.media.Q0.a((com.inmobi.media.P0) this.target, obj);
    }

    /**
     * Kind 23 tests an ad markup against the target UbId through UbCache. Any other kind tests a
     * Tracking entry against the target tracker through VastEventTracker.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 23:
                return UbCache.b((UbId) this.target, (AdMarkup) obj);
            default:
                return VastEventTracker.b((VastEventTracker) this.target, (Tracking) obj);
        }
    }

    /**
     * Serves two uses: kind 18 turns a report-enqueue task into a Boolean, and any other kind only
     * releases the target latch.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 18:
                {
                    ((CrashReportSender) this.target).getClass();
                    boolean enqueued;
                    // On success the report file is deleted, and a failed deletion is only logged
                    // as a warning, so the result stays true. A failed task logs its exception and
                    // gives false.
                    if (task.isSuccessful()) {
                        QueuedReport result = (QueuedReport) task.getResult();
                        Analytics logger = Analytics.logger;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
                        File reportFile = result.reportFile;
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.warn(null, "Crashlytics could not delete report file: " + reportFile.getPath());
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            // The latch counts down whether the task succeeded or failed, so a waiting thread is
            // released either way; the result is null.
            default:
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }

    /**
     * Under SingleWrapper this adapter is a fetcher (kinds 13 and 21): its result goes to the
     * emitter; an IOException of the fetch is the emitter's error.
     */
    @Override
    public void subscribe(ValueEmitter emitter) {
        try {
            // Any Exception from the inherited subscribe is caught here, not only IOException,
            // while Errors still propagate to the caller.
            RecommendFetcher.super.subscribe(emitter);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
