/*
 * Collects unrelated static helpers and listener callbacks, and its instance methods change
 * behaviour only by the int kind fixed at construction. App activation and deactivation are
 * reported to the Facebook app events SDK: the gap between sessions is bucketed against the
 * ascending sessionQuanta thresholds, and an app checksum is cached in preferences for reuse. Up
 * to five valid crash reports are sent in one batch. AppLovin rewarded and continue ads wait in
 * the static adInstance and continueAd slots, and showAd empties a slot as it takes the ad.
 * Download clients share one database, handler wrapper and coordinator per namespace, created
 * under DownloadModules.lock and counted on each reuse.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.room.migration.Migration;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class AppHelper implements ResultListener, ProgressListener, ErrorListener, AdEventListener, ValueSupplier, ExecutorProvider, LogStore {
    /**
     * Ad waiting for showAd("continue"); showAd sets it back to null when it takes the ad.
     */
    public static InterstitialHolder continueAd;
    /**
     * Rewarded ad used for "unlock"; setRewardedCallback and isRewardedReady act on it, and showAd
     * clears it, so both do nothing or report false until it is set again.
     */
    public static AdInstance adInstance;
    public static AppHelper instance;
    /**
     * Kind 0 instance, assigned in the static block after sessionQuanta; the static session
     * loggers call its instance methods.
     */
    public static final AppHelper helper;
    /**
     * Ascending thresholds that logDeactivateApp compares with the gap between sessions; the
     * bucket number is how many entries are strictly below that gap.
     */
    public static final long[] sessionQuanta;
    public static final AppHelper kindTwoHelper = new AppHelper(2);
    public static final AppHelper kindFourHelper = new AppHelper(4);
    public static final AppHelper kindFiveHelper = new AppHelper(5);
    /**
     * Read only by onUnlockStateChanged and toString; kind 18 changes the toString text.
     */
    private final int kind;

    /**
     * Removes every existing key through a single editor and commits it asynchronously with apply;
     * an empty store produces an empty edit.
     */
    public static void clearPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Bits of mask override the arguments: 4 drops the callback, 8 takes OptionDefaults.enabled
     * instead of false, 0x10 becomes the fifth constructor argument. With mask 0x14 the callback
     * is null, the default flag false and the fifth argument true.
     */
    public static ContextOptions createOptions(Context context, int id, OptionsCallback callback, boolean flag, int mask) {
        OptionsCallback actualCallback = (mask & 4) != 0 ? null : callback;
        boolean defaultFlag = (mask & 8) != 0 ? OptionDefaults.enabled : false;
        return new ContextOptions(context, id, actualCallback, defaultFlag, (mask & 0x10) != 0, flag);
    }

    /**
     * Does nothing once ErrorGuard marks this class as crashing, and hands any throwable to
     * ErrorGuard instead of letting it escape. The launch source is always "Unclassified" here.
     */
    public static final void logActivateApp(Context context, String iapPrice, String iapCategory) {
        if (ErrorGuard.isCrashing(AppHelper.class)) {
            return;
        }
        try {
            Checks.checkNotNullParameter(context, "context");
            Bundle parameters = new Bundle();
            parameters.putString("fb_mobile_launch_source", "Unclassified");
            // May be null when the checksum cannot be computed; getAppSignature caches it per app
            // version.
            parameters.putString("fb_mobile_pckg_fp", helper.getAppSignature(context));
            parameters.putString("fb_mobile_app_cert_hash", CrashState.getCertificateHash(context));
            com.facebook.appevents.m appEventsLogger = new com.facebook.appevents.m(iapPrice, iapCategory);
            // The activate event is only logged while automatic app event logging is enabled; the
            // bundle is built either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                appEventsLogger.d(parameters, "fb_mobile_activate_app");
            }
            com.facebook.appevents.l b = com.facebook.b.o();
            // When the value from com.facebook.b.o() is EXPLICIT_ONLY, or the logger is flagged by
            // ErrorGuard, nothing follows; otherwise EXPLICIT is passed on, with failures handed
            // to ErrorGuard under the logger.
            if (b == com.facebook.appevents.l.EXPLICIT_ONLY || ErrorGuard.isCrashing(appEventsLogger)) {
                return;
            }
            try {
                com.facebook.D d = com.facebook.appevents.i.a;
                com.facebook.appevents.i.c(com.facebook.appevents.p.EXPLICIT);
            } catch (Throwable th) {
                ErrorGuard.handleThrowable(appEventsLogger, th);
            }
        } catch (Throwable th2) {
            ErrorGuard.handleThrowable(AppHelper.class, th2);
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; the badge is passed only by id in
     * the arguments bundle, together with the collection flag.
     */
    public static BadgeFragment newBadgeDialog(BadgeInfo badge, boolean isFromCollection) {
        Checks.checkNotNullParameter(badge, "badge");
        BadgeFragment badgeFragment = new BadgeFragment();
        badgeFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("badge_id", badge.id);
        bundle.putBoolean("is_from_collection", isFromCollection);
        badgeFragment.setArguments(bundle);
        return badgeFragment;
    }

    private final void onProgress(int value) {
    }

    private final void onRetry(int value) {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    /**
     * Returns at once when com.facebook.internal.N.z() is true. A missing reports directory or a
     * failed listing gives an empty array, so an empty batch is sent instead of throwing.
     */
    public static void uploadCrashReports() {
        if (com.facebook.internal.N.z()) {
            return;
        }
        File reportDir = ReportUtility.getReportsDirectory();
        File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(new com.facebook.internal.L(6));
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList(listFiles.length);
        for (File file : listFiles) {
            arrayList.add(ReportLoader.loadReport(file));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Reports that fail isValid are dropped before sorting, so they never count towards
            // the limit of five.
            if (((CrashReport) next).isValid()) {
                arrayList2.add(next);
            }
        }
        List sortedWith = ActivityCollections.sortedWith(new ReportComparator(1), arrayList2);
        JSONArray jsonArray = new JSONArray();
        // Sends at most the first five sorted reports: with 8 valid reports the range is 0 until
        // 5, with 3 it is 0 until 3.
        Iterator it2 = RangeUtils.until(0, Math.min(sortedWith.size(), 5)).iterator();
        while (((IntRangeIterator) it2).hasNext) {
            jsonArray.put(sortedWith.get(((IntIterator) it2).nextInt()));
        }
        // The callback gets the whole sorted list, not only the reports placed in the JSON batch.
        ReportUtility.sendReports("crash_reports", jsonArray, new ReportCallback(sortedWith, 1));
    }

    /**
     * Attaches the callback and the instance's own listener to the rewarded ad; if rewardedAd was
     * never set the property check throws before the listener is enabled.
     */
    public static void setRewardedCallback(ActivityIntents callback) {
        AdInstance ai = adInstance;
        if (ai != null) {
            ai.callback = callback;
            MaxRewardedAd maxRewardedAd = ai.rewardedAd;
            if (maxRewardedAd == null) {
                Checks.throwUninitializedPropertyAccessException("rewardedAd");
                throw null;
            }
            maxRewardedAd.setListener(ai.adListener);
        }
        // Enabled only after the listener is in place; both steps are skipped while adInstance is
        // null.
        AdInstance ai2 = adInstance;
        if (ai2 != null) {
            ai2.listenerEnabled = true;
        }
    }

    /**
     * Gaps in the numbering (12, 14, 18) and any code outside -1 to 31 fall through to UNKNOWN,
     * the same result as -1.
     */
    public static DownloadError toDownloadError(int code) {
        switch (code) {
            case -1:
                return DownloadError.UNKNOWN;
            case 0:
                return DownloadError.NONE;
            case 1:
                return DownloadError.FILE_NOT_CREATED;
            case 2:
                return DownloadError.CONNECTION_TIMED_OUT;
            case 3:
                return DownloadError.UNKNOWN_HOST;
            case 4:
                return DownloadError.HTTP_NOT_FOUND;
            case 5:
                return DownloadError.WRITE_PERMISSION_DENIED;
            case 6:
                return DownloadError.NO_STORAGE_SPACE;
            case 7:
                return DownloadError.NO_NETWORK_CONNECTION;
            case 8:
                return DownloadError.EMPTY_RESPONSE_FROM_SERVER;
            case 9:
                return DownloadError.REQUEST_ALREADY_EXIST;
            case 10:
                return DownloadError.DOWNLOAD_NOT_FOUND;
            case 11:
                return DownloadError.FETCH_DATABASE_ERROR;
            case 13:
                return DownloadError.REQUEST_WITH_ID_ALREADY_EXIST;
            case 15:
                return DownloadError.REQUEST_NOT_SUCCESSFUL;
            case 16:
                return DownloadError.UNKNOWN_IO_ERROR;
            case 17:
                return DownloadError.FILE_NOT_FOUND;
            case 19:
                return DownloadError.FETCH_FILE_SERVER_URL_INVALID;
            case 20:
                return DownloadError.INVALID_CONTENT_HASH;
            case 21:
                return DownloadError.FAILED_TO_UPDATE_REQUEST;
            case 22:
                return DownloadError.FAILED_TO_ADD_COMPLETED_DOWNLOAD;
            case 23:
                return DownloadError.FETCH_FILE_SERVER_INVALID_RESPONSE;
            case 24:
                return DownloadError.REQUEST_DOES_NOT_EXIST;
            case 25:
                return DownloadError.ENQUEUE_NOT_SUCCESSFUL;
            case 26:
                return DownloadError.COMPLETED_NOT_ADDED_SUCCESSFULLY;
            case 27:
                return DownloadError.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
            case 28:
                return DownloadError.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;
            case 29:
                return DownloadError.FAILED_TO_RENAME_FILE;
            case 30:
                return DownloadError.FILE_ALLOCATION_FAILED;
            case 31:
                return DownloadError.HTTP_CONNECTION_NOT_ALLOWED;
            default:
                return DownloadError.UNKNOWN;
        }
    }

    public static boolean isRewardedReady() {
        AdInstance ai = adInstance;
        // A null slot, including right after showAd took the ad for "unlock", reads as not ready.
        return ai != null ? ai.isReady() : false;
    }

    /**
     * Each key gets its own preferences file, named by appending the key to the fixed prefix; mode
     * 0 keeps it private to the app.
     */
    public static SharedPreferences getSignInSessionStore(Context context, String key) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + key, 0);
    }

    static {
        // The entries must stay in ascending order, because the bucket loop in logDeactivateApp
        // stops at the first entry that is not below the interval.
        long[] jArr = new long[19];
        jArr[0] = 300000;
        jArr[1] = 900000;
        jArr[2] = 1800000;
        jArr[3] = 3600000;
        jArr[4] = 21600000;
        jArr[5] = 43200000;
        jArr[6] = 86400000;
        jArr[7] = 172800000;
        jArr[8] = 259200000;
        jArr[9] = 604800000;
        jArr[10] = 1209600000;
        jArr[11] = 1814400000;
        jArr[12] = 2419200000L;
        jArr[13] = 5184000000L;
        jArr[14] = 7776000000L;
        jArr[15] = 10368000000L;
        jArr[16] = 12960000000L;
        jArr[17] = 15552000000L;
        jArr[18] = 31536000000L;
        sessionQuanta = jArr;
        // Created after sessionQuanta is filled, while the kind 2, 4 and 5 helpers above are
        // created first by their field initializers.
        helper = new AppHelper(0);
    }

    // Collapses runs of repeated frame sequences, keeping at most ten repetitions of each run.
    @Override
    public final StackTraceElement[] collapseRepeats(StackTraceElement[] stackTraceElements) {
        // Maps each frame to the latest index where it was seen; the distance back to that index
        // is the length of the run checked for repetition. Example: for A B repeated 30 times, the
        // first A B is copied as new, the next nine repeats are copied while consecutiveCount
        // rises from 1 to 10, and the last 20 are skipped, giving 20 frames.
        HashMap seen = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[stackTraceElements.length];
        int j = 0;
        int consecutiveCount = 1;
        int i = 0;
        while (i < stackTraceElements.length) {
            StackTraceElement element = stackTraceElements[i];
            Integer previousIndex = (Integer) seen.get(element);
            int next = i;
            boolean repeated = false;
            if (previousIndex != null) {
                int length = i - previousIndex.intValue();
                // A run can only repeat if it fits in the frames still left; otherwise the frame
                // is treated as new.
                if (i + length <= stackTraceElements.length) {
                    repeated = true;
                    for (int k = 0; k < length; k++) {
                        if (!stackTraceElements[previousIndex.intValue() + k].equals(stackTraceElements[i + k])) {
                            repeated = false;
                            break;
                        }
                    }
                }
                if (repeated) {
                    if (consecutiveCount < 10) {
                        System.arraycopy(stackTraceElements, i, collapsed, j, length);
                        j += length;
                        consecutiveCount++;
                    }
                    // Skips the whole repeated run, copied or not, so its frames are not examined
                    // one at a time.
                    next = i + length - 1;
                }
            }
            if (!repeated) {
                collapsed[j] = stackTraceElements[i];
                j++;
                // A new frame ends the repetition streak, so a later run may again be kept up to
                // ten times.
                consecutiveCount = 1;
            }
            seen.put(element, Integer.valueOf(i));
            i = next + 1;
        }
        StackTraceElement[] trimmed = new StackTraceElement[j];
        System.arraycopy(collapsed, 0, trimmed, 0, j);
        // When nothing was dropped, the caller gets the same array back rather than a copy.
        return j < stackTraceElements.length ? trimmed : stackTraceElements;
    }

    /**
     * param1 is not stored; only the kind is kept.
     */
    public AppHelper(Object param1, int i) {
        this.kind = i;
    }

    public AppHelper(int i) {
        this.kind = i;
    }

    /**
     * Looks up the Executor registered under ExecutorQualifier; a null lookup fails in the
     * not-null check with the quoted expression, otherwise the executor is wrapped as a coroutine
     * dispatcher.
     */
    @Override
    public final Object provideExecutor(AppContainer c) {
        Object g = c.get(new Qualified(ExecutorQualifier.class, Executor.class));
        Checks.checkNotNullExpressionValue(g, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return CoroutineUtils.asDispatcher((Executor) g);
    }

    @Override
    public void onStart() {
    }

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Object construct() {
        // Each call returns a new, empty sorted map that is safe for concurrent use.
        return new ConcurrentSkipListMap();
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onEvent(long downloadId, String value) {
    }

    @Override
    public void onUnlockStateChanged(int state) {
        // Every kind behaves the same: state 0 tracks the unlock ad as started, state 1 as
        // finished, and any other state is ignored.
        switch (this.kind) {
            case 15:
                if (state != 0) {
                    if (state == 1) {
                        AdEventTracker.INSTANCE.trackFinished("unlock");
                    }
                } else {
                    AdEventTracker.INSTANCE.trackStarted("unlock");
                }
                return;
            default:
                if (state != 0) {
                    if (state == 1) {
                        AdEventTracker.INSTANCE.trackFinished("unlock");
                    }
                } else {
                    AdEventTracker.INSTANCE.trackStarted("unlock");
                }
                return;
        }
    }

    /**
     * Called by logDeactivateApp whenever a measured interval or session length comes out
     * negative; throwables go to ErrorGuard.
     */
    public final void logClockSkew() {
        if (ErrorGuard.isCrashing(this)) {
            return;
        }
        try {
            com.facebook.internal.D.c.w(com.facebook.K.APP_EVENTS, "com.ixvonix.lib.s80", "Clock skew detected");
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(this, th);
        }
    }

    /**
     * Returns null without touching the slots when consent is missing and FeatureFlags.enabled is
     * false. Otherwise the ad is taken out of its slot before showing, so each held ad is offered
     * once; an unknown adType returns null.
     */
    public ShowableAd showAd(String adType, boolean consentGiven, ActivityIntents activityIntents) {
        if (!consentGiven && !FeatureFlags.enabled) {
            return null;
        }
        ShowableAd callback = null;
        if ("continue".equals(adType)) {
            callback = continueAd;
            continueAd = null;
        } else if ("unlock".equals(adType)) {
            callback = adInstance;
            adInstance = null;
        }
        try {
            // An ad that is not ready is still removed from its slot and returned, but not shown.
            if (callback != null && callback.isReady()) {
                callback.show(activityIntents);
            }
        } catch (Exception e) {
            // Failures while showing are wrapped with their message and reported to Crashlytics
            // instead of being thrown to the caller.
            Throwable append = new RuntimeException(Strings.concat("SubAdSystemApplovin showAd exception ", e.getMessage()));
            if (100 > RandomSampler.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(append);
            }
        }
        return callback;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * Lazily creates the single AppContainer with a double check: the first read avoids locking,
     * and the second read inside the lock keeps two threads from both creating one.
     */
    public final Vz getInstance(Application application) {
        AppContainer ad;
        Checks.checkNotNullParameter(application, "context");
        AppContainer ad2 = AppContainer.instance;
        if (ad2 == null) {
            synchronized (this) {
                ad = AppContainer.instance;
                if (ad == null) {
                    ad = new AppContainer(application);
                    AppContainer.instance = ad;
                }
            }
            return ad;
        }
        return ad2;
    }

    @Override
    public void onAdClicked(int adType) {
    }

    @Override
    public void onAdReward() {
    }

    @Override
    public void onAdFailed(int code) {
    }

    /**
     * Builds a client for settings.namespace. The first client of a namespace creates and
     * registers the shared modules; later ones reuse them with the new settings. All of this runs
     * under DownloadModules.lock, so two callers cannot register the same namespace twice.
     */
    public static FetchClient createFetchClient(DownloadSettings settings) {
        FetchModules modules;
        synchronized (DownloadModules.lock) {
            LinkedHashMap holders = DownloadModules.holders;
            ModuleHolder holder = (ModuleHolder) holders.get(settings.namespace);
            if (holder != null) {
                modules = new FetchModules(settings, holder.handlerWrapper, holder.database, holder.databaseManager,
                        holder.downloadProvider, holder.uiHandler, holder.listenerCoordinator, holder.coordinator);
            } else {
                HandlerWrapper newWrapper = new HandlerWrapper(settings.namespace);
                DatabaseLogger databaseLogger = new DatabaseLogger(settings.namespace);
                Context context = settings.context;
                // Room migrations covering schema versions 1 to 7 in steps of one; a database at
                // any of these versions is migrated up in order.
                Migration[] migrations = {new DatabaseMigration(1, 2, 2), new DatabaseMigration(2, 3, 5),
                        new DatabaseMigration(3, 4, 4), new DatabaseMigration(4, 5, 1), new DatabaseMigration(5, 6, 0),
                        new DatabaseMigration(6, 7, 3)};
                // Temporary download data lives under the app's private files directory.
                String tempDir = context.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                StorageResolver tempHandler = new StorageResolver(context, tempDir);
                DatabaseOptions options = new DatabaseOptions(context, settings.namespace, settings.logger, migrations,
                        databaseLogger, settings.databaseOption, tempHandler);
                DatabaseHandle database = new DatabaseHandle(options);
                DatabaseManager databaseManager = new DatabaseManager(database);
                ListenerCoordinator listenerCoordinator = new ListenerCoordinator(settings.namespace);
                DownloadProvider downloadProvider = new DownloadProvider(settings.namespace, databaseManager);
                Handler mainHandler = DownloadModules.mainHandler;
                FetchCoordinator newCoordinator = new FetchCoordinator(settings.namespace, downloadProvider,
                        databaseManager, mainHandler);
                modules = new FetchModules(settings, newWrapper, database, databaseManager, downloadProvider,
                        mainHandler, listenerCoordinator, newCoordinator);
                // The stored holder keeps the info provider created by FetchModules so that later
                // clients of the namespace reuse it.
                holders.put(settings.namespace, new ModuleHolder(newWrapper, database, databaseManager, downloadProvider,
                        mainHandler, listenerCoordinator, newCoordinator, (DownloadInfoProvider) modules.infoProvider));
            }
            HandlerWrapper usedWrapper = (HandlerWrapper) modules.handlerWrapper;
            // Counts one more user of the shared handler wrapper unless it is already closed,
            // whether the wrapper is new or reused.
            synchronized (usedWrapper.lock) {
                if (!usedWrapper.closed) {
                    usedWrapper.usageCounter++;
                }
            }
        }
        DownloadSettings configuration = (DownloadSettings) modules.settings;
        String namespace = configuration.namespace;
        FetchLogger logger = configuration.logger;
        HandlerWrapper handlerWrapper = (HandlerWrapper) modules.handlerWrapper;
        Handler uiHandler = (Handler) modules.uiHandler;
        FetchHandler fetchHandler = (FetchHandler) modules.fetchHandler;
        FetchCoordinator coordinator = (FetchCoordinator) modules.coordinator;
        FetchClient client = new FetchClient();
        client.namespace = namespace;
        client.settings = configuration;
        client.handlerWrapper = handlerWrapper;
        client.uiHandler = uiHandler;
        client.fetchHandler = fetchHandler;
        client.logger = logger;
        client.coordinator = coordinator;
        client.lock = new Object();
        client.listeners = new LinkedHashSet<>();
        StatusRunnable statusRunnable = new StatusRunnable(client);
        client.statusRunnable = statusRunnable;
        // Queues the client's ClientTask on the shared handler before the status runnable is
        // scheduled.
        handlerWrapper.post(new ClientTask(client, 1));
        long delay = configuration.startDelay;
        // The first status check runs after configuration.startDelay and is not scheduled at all
        // if the wrapper was closed meanwhile.
        synchronized (handlerWrapper.lock) {
            if (!handlerWrapper.closed) {
                handlerWrapper.handler.postDelayed(statusRunnable, delay);
            }
        }
        return client;
    }

    /**
     * A null sessionInfo, or ErrorGuard marking this class as crashing, logs nothing; any
     * throwable goes to ErrorGuard.
     */
    public static final void logDeactivateApp(String iapPrice, SessionInfo sessionInfo, String iapCategory) {
        if (ErrorGuard.isCrashing(AppHelper.class)) {
            return;
        }
        if (sessionInfo == null) {
            return;
        }
        try {
            Long timeBetweenSessions = (Long) sessionInfo.timeBetweenSessions;
            // A missing gap counts as 0; a negative one is logged as clock skew and clamped to 0,
            // so the bundle never holds a negative value.
            long interval = timeBetweenSessions == null ? 0L : timeBetweenSessions;
            if (interval < 0L) {
                helper.logClockSkew();
                interval = 0L;
            }
            Long startTime = (Long) sessionInfo.sessionStartTime;
            Long lastEventTime;
            long sessionLength;
            // The session length needs both start and last event times; if either is missing it is
            // 0. Example: start 10000 and last event 100500 give 90500.
            if (startTime != null && (lastEventTime = (Long) sessionInfo.sessionLastEventTime) != null) {
                sessionLength = lastEventTime.longValue() - startTime;
            } else {
                sessionLength = 0L;
            }
            if (sessionLength < 0L) {
                helper.logClockSkew();
                sessionLength = 0L;
            }
            Bundle parameters = new Bundle();
            parameters.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount);
            int quantaIndex = 0;
            if (!ErrorGuard.isCrashing(AppHelper.class)) {
                int index = 0;
                try {
                    // Counts the thresholds strictly below the interval, giving 0 to 19. An
                    // interval of 0 or exactly 300000 gives 0; 1000000 gives 2, since only 300000
                    // and 900000 are below it; anything above the last entry gives 19.
                    while (index < sessionQuanta.length && sessionQuanta[index] < interval) {
                        index++;
                    }
                    quantaIndex = index;
                } catch (Throwable th) {
                    ErrorGuard.handleThrowable(AppHelper.class, th);
                }
            }
            parameters.putString("fb_mobile_time_between_sessions",
                    String.format(Locale.ROOT, "session_quanta_%d", Integer.valueOf(quantaIndex)));
            SourceApplicationInfo sourceApplication = (SourceApplicationInfo) sessionInfo.sourceApplication;
            // Stays "Unclassified" when there is no source application or its text is null.
            String launchSource = "Unclassified";
            if (sourceApplication != null) {
                String source = sourceApplication.toString();
                if (source != null) {
                    launchSource = source;
                }
            }
            parameters.putString("fb_mobile_launch_source", launchSource);
            Long logTime = (Long) sessionInfo.sessionLastEventTime;
            // Integer division drops the remainder: 100500 becomes 100, and a missing time is sent
            // as 0.
            parameters.putLong("_logTime", (logTime != null ? logTime.longValue() : 0L) / 1000);
            com.facebook.appevents.m appEventsLogger = new com.facebook.appevents.m(iapPrice, iapCategory);
            // Divides as a double, so 90500 becomes 90.5 rather than 90.
            double sessionSeconds = (double) sessionLength / 1000L;
            if (FacebookSdk.getAutoLogAppEventsEnabled() && !ErrorGuard.isCrashing(appEventsLogger)) {
                try {
                    appEventsLogger.e("fb_mobile_deactivate_app", sessionSeconds, parameters, false,
                            ActivityTracker.getSessionId());
                } catch (Throwable th) {
                    ErrorGuard.handleThrowable(appEventsLogger, th);
                }
            }
        } catch (Throwable th2) {
            ErrorGuard.handleThrowable(AppHelper.class, th2);
        }
    }

    /**
     * Returns the cached checksum when it is valid, otherwise computes, stores and returns a new
     * one; any Exception, such as a missing package, yields null.
     */
    public String getAppSignature(Context context) {
        if (ErrorGuard.isCrashing(this)) {
            return null;
        }
        String signature = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The key includes the version name, so each app version computes and caches its own
            // checksum.
            String prefKey = Checks.stringPlus(packageManager.getPackageInfo(context.getPackageName(), 0).versionName,
                    "PCKGCHKSUM;");
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                    0);
            String cached = sharedPreferences.getString(prefKey, null);
            // Only a 32-character cached value counts as valid; anything else is recomputed.
            if (cached != null && cached.length() == 32) {
                return cached;
            }
            // Falls back to checksumming the installed package file at sourceDir when the package
            // manager gives no checksum.
            String checksum = HashUtils.checksumFromPackageManager(context);
            if (checksum == null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                checksum = HashUtils.checksumOfFile(applicationInfo.sourceDir);
            }
            // Stored with apply, so the write happens in the background; a null checksum removes
            // the key instead of storing one.
            sharedPreferences.edit().putString(prefKey, checksum).apply();
            signature = checksum;
        } catch (Exception e) {
        } catch (Throwable th) {
            ErrorGuard.handleThrowable(this, th);
        }
        return signature;
    }

    /** Logs a button click as eventName, with the button's kind and name as parameters. */
    public static void logButtonEvent(String type, String button, String eventName) {
        // type serves as the parameter key and button as its value, so one bundle holds a single
        // entry.
        Bundle params = new Bundle();
        params.putString(type, button);
        Analytics.INSTANCE.logEvent(params, eventName);
    }

    /**
     * As the shared log store of the crash reporter's logs (kind 13, MultiModeHandler.sharedStore)
     * it keeps no log, so there is nothing to close.
     */
    @Override
    public void closeLog() {
    }
}
