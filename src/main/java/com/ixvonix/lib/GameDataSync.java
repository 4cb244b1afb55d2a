/*
 * Keeps the local record of game-data sync. It counts upload failures per key in a shared map,
 * stores the last sync state and its time string in preferences, and posts that state to observers
 * through the instance held by syncStateLazy. markUploadFailed and markUploadFailedForActivity go
 * through recordUploadFailure, which ends in setLastSyncState with FAILED. fetchDeviceInfo hands a
 * failure straight to its callback. uploadAll runs a SyncAction on the io worker scheduler and
 * observes it on the main-thread scheduler, and notifyAllDataChanged pushes fresh values into the
 * in-memory holders after local data changes.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 游戏数据同步工具，负责同步本地游戏数据到在线数据库的相关操作。
 */
public final class GameDataSync {
    /**
     * Its value is read in setLastSyncState and cast to GameDataSync, so it must yield an instance
     * of this class; that instance's syncState is the one observers receive.
     */
    public static final LazyValue syncStateLazy = LazyFactory.create(new ServiceFactory(24));
    /**
     * Failure count per upload key. In this class only recordUploadFailure writes it, and it locks
     * on the map itself because HashMap is not thread-safe.
     */
    public static final HashMap<String, Integer> uploadCounts;

    static {
        // The returned lazy value is not kept; only the creation call runs here.
        LazyFactory.create(new ServiceFactory(25));
        uploadCounts = new HashMap<>();
    }

    /**
     * The last sync state, told to observers on every setLastSyncState (the instance that
     * syncStateLazy holds; AnalyticsHelper and SyncStateHolder are other names for this class).
     */
    public final MutableLiveData<Object> syncState = new MutableLiveData<>();

    /**
     * Checks context, then records a failure for key through recordUploadFailure. The debug line
     * is written only when debugLogEnabled returns true.
     */
    public static void markUploadFailed(Context context, String key) {
        Checks.checkNotNullParameter(context, "context");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", "checkDeviceInfo");
        new Throwable("Log in not enabled");
        recordUploadFailure(context, key);
    }

    /**
     * Same path as markUploadFailed, taking an activity, which is itself a Context.
     */
    public static void markUploadFailedForActivity(AppCompatActivity activity, String key) {
        Checks.checkNotNullParameter(activity, "activity");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", "checkDeviceInfo");
        new Throwable("Log in not enabled");
        recordUploadFailure(activity, key);
    }

    public static void fetchDeviceInfo(Context context, DeviceInfoCallback callback) {
        Checks.checkNotNullParameter(context, "context");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", "checkDeviceInfo");
        // The callback always gets onFailure here and nothing is fetched. callback has no null
        // check, so a null one throws NullPointerException.
        callback.onFailure(new Throwable("Log in not enabled"));
    }

    /**
     * Bumps the counter for key, then marks the last sync state FAILED. Example: the first call
     * for a key stores 1 and a second call stores 2. context is null-checked only later, inside
     * setLastSyncState.
     */
    public static void recordUploadFailure(Context context, String key) {
        synchronized (uploadCounts) {
            Integer count = uploadCounts.get(key);
            // A missing key counts as 0, so the first failure stores 1.
            uploadCounts.put(key, (count == null ? 0 : count) + 1);
        }
        String msg = "uploadDataToOnline " + key;
        Checks.checkNotNullParameter(msg, "msg");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", msg);
        Throwable e = new Throwable("Log in not enabled");
        // FAILED keeps the stored time string, because only SYNCED writes a fresh timestamp.
        setLastSyncState(context, "FAILED");
        String errorMsg = "upload " + key + " data onFail " + e.getMessage();
        Checks.checkNotNullParameter(errorMsg, "msg");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", errorMsg);
    }

    /**
     * SyncAction receives both flags and runs on the io scheduler, and CallbackObserver (wrapped
     * in SchedulingObserver) observes the result on the main-thread scheduler. callback.onStarted
     * runs only if subscribe returns without throwing.
     */
    public static void uploadAll(Context context, SyncCallback callback, boolean synchronous, boolean includeGallery) {
        Checks.checkNotNullParameter(context, "context");
        FirebaseAuth.getInstance().b();
        SyncAction action = new SyncAction(context, synchronous, includeGallery);
        AsyncJob job = new ActionJob(action).runOn(WorkerSchedulers.io);
        TaskScheduler scheduler = MainThreadSchedulers.mainThread();
        CallbackObserver observer = new CallbackObserver(callback, 17);
        try {
            job.subscribe(new SchedulingObserver(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            ErrorHandlers.onError(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        callback.onStarted();
    }

    /**
     * The first call stores a random UUID under prefSavedGameDeviceId and later calls read that id
     * back. If the key exists but holds null, an empty string is returned and no new id is made.
     */
    public static String getOrCreateDeviceId(Context context) {
        Checks.checkNotNullParameter(context, "context");
        if (Prefs.contains(context, "prefSavedGameDeviceId")) {
            String id = Prefs.getString(context, "prefSavedGameDeviceId");
            return id != null ? id : "";
        }
        String newId = UUID.randomUUID().toString();
        Checks.checkNotNullExpressionValue(newId, "toString(...)");
        Prefs.putString(context, "prefSavedGameDeviceId", newId);
        return newId;
    }

    /**
     * Only SYNCED stamps the current time, formatted as yyyy-MM-dd HH:mm in the default locale;
     * any other state keeps the stored time, or an empty string. A null state makes state.equals
     * throw inside the try, so that case is only logged and nothing is saved or posted.
     */
    public static void setLastSyncState(Context context, String state) {
        Checks.checkNotNullParameter(context, "context");
        String msg = "setLastSyncState " + state;
        Checks.checkNotNullParameter(msg, "msg");
        if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", msg);
        GameDataSync lastSyncState = (GameDataSync) syncStateLazy.getValue();
        try {
            String timeStr;
            if (state.equals("SYNCED")) {
                timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis());
            } else {
                timeStr = Prefs.getString(context, "prefLastSyncTimeString");
                if (timeStr == null) timeStr = "";
            }
            // Each preference is written only when it differs from the stored value, which avoids
            // redundant writes.
            if (!Checks.areEqual(Prefs.getString(context, "prefLastSyncState"), state)) {
                Prefs.putString(context, "prefLastSyncState", state);
            }
            if (!Checks.areEqual(Prefs.getString(context, "prefLastSyncTimeString"), timeStr)) {
                Prefs.putString(context, "prefLastSyncTimeString", timeStr);
            }
            // postValue hands the value to the main thread, so this can be called from any thread.
            // Several quick posts may reach observers as just the last one.
            lastSyncState.syncState.postValue(state);
        } catch (Exception e) {
            String err = e.getMessage();
            if (err != null && (Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("cG", err);
        }
    }

    /**
     * Walks the fixed list of data types in order. Hint and diamond counts are reread from
     * preferences, unlock tasks refresh every registered listener and then the works list, and
     * achievements and gifts refresh their stores. Device info, settings and shared-preference
     * types do nothing here.
     */
    public static void notifyAllDataChanged() {
        for (String type : (List<String>) ArrayUtils.asList(new String[]{"type_device_info", "type_hint", "type_diamond", "type_ad_ticket", "type_unlock_task", "type_my_work", "type_settings", "type_achievement", "type_gift", "type_shared_preference"})) {
            String msg = "notifyLocalDataChange " + type;
            Checks.checkNotNullParameter(msg, "msg");
            if ((Boolean) DebugFlags.debugLogEnabled.invoke()) Log.d("r50", msg);
            switch (type) {
                case "type_device_info":
                    break;
                case "type_hint":
                    HintCountHolder hintHolder = (HintCountHolder) DrawingDefaults.hintHolderLazy.getValue();
                    int currentHint = Prefs.getPreferences().getInt("prefRewardHintCount", 0);
                    // setValue must run on the main thread, otherwise LiveData throws, so this
                    // method must be called from the main thread.
                    hintHolder.hintCount.setValue(currentHint);
                    break;
                case "type_diamond":
                    DiamondCountHolder diamondHolder = (DiamondCountHolder) DiamondStore.holderLazy.getValue();
                    int currentDiamond = Prefs.getPreferences().getInt("prefDiamondCount", 0);
                    // postValue here reaches observers later than the hint count, which was set at
                    // once.
                    diamondHolder.diamondCount.postValue(currentDiamond);
                    break;
                case "type_unlock_task":
                    // Each entry value is cast to ModuleListener, so any other type throws
                    // ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) CacheRegistry.bitmapCache.entrySet()) {
                        ((ModuleListener) entry.getValue()).refresh(true);
                    }
                    ConfigHelper2.refreshWorks();
                    break;
                case "type_my_work":
                    ConfigHelper2.refreshWorks();
                    break;
                case "type_settings":
                    break;
                case "type_achievement":
                    ((AchievementManager) AchievementRepository.managerLazy.getValue()).refresh();
                    break;
                case "type_gift":
                    ConfigHelper2.refreshGifts();
                    break;
                case "type_shared_preference":
                    break;
                case "type_execute":
                    ConfigHelper2.refreshWorks();
                    break;
                case "type_resource":
                    ConfigHelper2.refreshWorks();
                    break;
            }
        }
    }
}
