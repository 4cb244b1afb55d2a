package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.util.DBUtil;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.view.PaintingTaskView;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smartcross.app.pushmsg.IdlePushMsgManager;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;

/**
 * One instance serves many single-method callback interfaces. Methods that switch on `type` choose
 * their branch by it, and the rest ignore it.
 */
public final class MultiCallback implements ActivityResultCallback, Function, INativeTokenGeneratorListener, com.facebook.internal.o, OnPaidEventListener, CheckedFunction, EventCallback, ListProducer, AppLovinSdk.SdkInitializationListener, TaskListProducer, StateListProducer, IdlePushMsgManager.OnGetItemListener, Predicate, LazyValue, IInvocationCallbackInvoker, SingularLinkHandler, OnCompleteListener, OnApplyWindowInsetsListener {
    public final int type;

    /**
     * `type` is fixed here. Register an instance only where its value has a branch, or where the
     * default branch is the one wanted.
     */
    public MultiCallback(int type) {
        this.type = type;
    }

    @Override // com.facebook.internal.o
    public void a(boolean enabled) {
        int i = 0;
        switch (this.type) {
            case 3:
                if (enabled) {
                    // Holding the lock makes the check-and-install atomic, so concurrent calls
                    // cannot install two handlers.
                    synchronized (UncaughtCrashHandler.lock) {
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            CrashReportSender.sendPendingReports();
                        }
                        // A repeated call only logs a warning and leaves the existing handler in
                        // place.
                        if (UncaughtCrashHandler.installedHandler != null) {
                            Log.w("com.ixvonix.lib.ej", "Already enabled!");
                        } else {
                            // The current default handler is captured first and handed to the new
                            // one before the new one replaces it.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.installedHandler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler));
                        }
                    }
                    com.facebook.internal.r featureManager = com.facebook.internal.r.a;
                    // Crash-shield uploads and the CrashGuard flag happen only when that feature
                    // is enabled.
                    if (com.facebook.internal.r.b(com.facebook.internal.p.CrashShield)) {
                        InstrumentSettings.crashShieldEnabled = true;
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.N.z()) {
                            File reportDir = ReportFiles.getReportDir();
                            File[] files;
                            // A missing directory and a failed listing both give an empty array,
                            // so the loop runs zero times.
                            if (reportDir == null) {
                                files = new File[0];
                            } else {
                                files = reportDir.listFiles(new com.facebook.internal.L(8));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList<>();
                            int length = files.length;
                            int index = 0;
                            while (index < length) {
                                File file = files[index];
                                index++;
                                // Invalid reports are skipped, and so is any report whose JSON
                                // cannot be built.
                                CrashReport report = ReportParser.parse(file);
                                if (report.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", report.toString());
                                        String tag = com.facebook.E.j;
                                        // One request per valid report goes to
                                        // "<applicationId>/instruments". For example, id 123 gives
                                        // "123/instruments".
                                        requests.add(com.facebook.b.z(null,
                                                String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)), object,
                                                new com.facebook.e(report, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // No batch is sent when no valid report was found.
                            if (!requests.isEmpty()) {
                                com.facebook.G batch = new com.facebook.G(requests);
                                String tag = com.facebook.E.j;
                                com.facebook.internal.N.K(batch);
                                new com.facebook.F(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        // This is set even when auto-logging is off and nothing was uploaded.
                        CrashGuard.enabled = true;
                    }
                    com.facebook.internal.r featureManager1 = com.facebook.internal.r.a;
                    com.facebook.internal.r.b(com.facebook.internal.p.ThreadCheck);
                }
                return;
            case 4:
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.N.z()) {
                    File reportDir = ReportFiles.getReportDir();
                    File[] listPreviouslySentCrashReports;
                    if (reportDir == null) {
                        listPreviouslySentCrashReports = new File[0];
                    } else {
                        listPreviouslySentCrashReports = reportDir.listFiles(new com.facebook.internal.L(5));
                        Checks.checkNotNullValue(listPreviouslySentCrashReports, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = listPreviouslySentCrashReports.length;
                    while (i < length) {
                        File file = listPreviouslySentCrashReports[i];
                        i++;
                        Checks.checkParameterNotNull(file, "file");
                        ErrorReportEntry entry = new ErrorReportEntry();
                        String name = file.getName();
                        Checks.checkNotNullValue(name, "file.name");
                        entry.fileName = name;
                        // optLong defaults to 0, so the timestamp is non-null whenever the file
                        // parses. An entry is kept only if its file parses and has an
                        // error_message.
                        JSONObject json = ReportFiles.readJson(name);
                        if (json != null) {
                            entry.timestamp = Long.valueOf(json.optLong("timestamp", 0L));
                            entry.errorMessage = json.optString("error_message", null);
                        }
                        if (entry.errorMessage != null && entry.timestamp != null) {
                            arrayList.add(entry);
                        }
                    }
                    // Sorting happens before the cap, so the cap keeps the first 1000 entries in
                    // comparator order.
                    SortUtils.sortWith(arrayList, new EntryComparator(6));
                    JSONArray jSONArray = new JSONArray();
                    // At most 1000 entries go into the payload. For example, 1500 stored reports
                    // send the first 1000.
                    for (int i2 = 0; i2 < arrayList.size() && i2 < 1000; i2++) {
                        jSONArray.put(arrayList.get(i2));
                    }
                    ReportFiles.sendReports("error_reports", jSONArray, new com.facebook.e(arrayList, 2));
                    return;
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = AnrReporter.started;
                    synchronized (AnrReporter.class) {
                        // The whole start-up is skipped once CrashGuard has flagged this class.
                        if (!CrashGuard.isCrashing(AnrReporter.class)) {
                            try {
                                // getAndSet makes start-up one-shot. Only the first enabled call
                                // sends reports and schedules detection.
                                if (!AnrReporter.started.getAndSet(true)) {
                                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        AnrReporter.sendReports();
                                    }
                                    int state = AnrDetector.state;
                                    if (!CrashGuard.isCrashing(AnrDetector.class)) {
                                        try {
                                            // Detection starts immediately and repeats every 500
                                            // ms. With a fixed delay, a slow run pushes the next
                                            // one back instead of overlapping it.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.detectTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            // Failures are handed to CrashGuard rather than thrown
                                            // to the caller.
                                            CrashGuard.handleThrowable(AnrDetector.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(AnrReporter.class, e);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue it) {
        Checks.checkParameterNotNull(it, "it");
        // Revenue is forwarded with null as the second argument.
        AdRevenueReporter.reportPaidEvent(it, null);
    }

    @Override
    public void onEvent(UpdateEvent event) {
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        int i = SubmitFormActivity.requestCode;
        Checks.checkParameterNotNull(v, "v");
        Insets e = windowInsets.getInsets(7);
        Checks.checkNotNullValue(e, "getInsets(...)");
        // The insets replace the view's padding instead of adding to it. They are returned
        // unconsumed, so children still receive them.
        v.setPadding(e.left, e.top, e.right, e.bottom);
        return windowInsets;
    }

    @Override // com.smaato.sdk.core.util.fi.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 1:
                return FunctionUtils.c(obj);
            case 7:
                return MediaFileParser.d((String) obj);
            case 8:
                EventPayload payload = (EventPayload) obj;
                payload.getClass();
                PayloadEncoder encoder = PayloadEncoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // On IOException, whatever bytes were written so far are returned, possibly
                    // none.
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 16:
                return RegistryXmlParser.b((String) obj);
            case 17:
                // Malformed text throws NumberFormatException, which is not caught here.
                return Float.valueOf(Float.parseFloat((String) obj));
            case 18:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 19:
                return RegistryXmlParser.a((String) obj);
            case 21:
                return ((Param) obj).getName();
            case 22:
                return Report.a((Param) obj);
            case 23:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Each row reads column 1 (name, required), column 2 (priority code) and column 3
                // (optional Base64 data). The cursor is read to its end but is not closed here.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string != null) {
                        TransportPriority priority = PriorityCodes.fromCode(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        // Flag 0 is Base64.DEFAULT. A null column stays null rather than becoming
                        // an empty array.
                        arrayList.add(new TransportEntry(string, string2 == null ? null : Base64.decode(string2, 0), priority));
                    } else {
                        // A single null name aborts the whole read, and the rows already collected
                        // are discarded.
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            case 27:
                return StaticResourceParser.b((String) obj);
            default:
                // Every type without its own case lands here and is cast to advertising info.
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.d((ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        MultiCallback multiCallback = SplashActivity.singularLinkHandler;
        Checks.checkParameterNotNull(task, "task");
        // The user id is set only when the task succeeded with a non-null result. Failures are
        // ignored, and the result must be a String.
        if (task.isSuccessful() && task.getResult() != null) {
            Singular.setCustomUserId((String) task.getResult());
        }
    }

    @Override
    public Object getValue() {
        return (ColorFilter) PaintingTaskView.colorFilterLazy.getValue();
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        return Report.b((Param) obj);
    }

    @Override
    public void fillList(RecommendSink sink) {
        switch (this.type) {
            case 11:
                ArrayList arrayList = new ArrayList();
                UnlockTaskDao dao = AppDatabase.instance.getDatabase().unlockTaskDao();
                for (UnlockTaskInfo unlockTaskInfo : dao.getAll()) {
                    arrayList.add(unlockTaskInfo.id);
                }
                sink.emit(arrayList);
                return;
            case 12:
                TaskStateRepository repository = TaskStateRepository.INSTANCE;
                sink.emit(ListUtils.toList(TaskStateRepository.getItems()));
                return;
            default:
                List presetItems = PresetLists.items;
                TaskStateRepository stateRepository = TaskStateRepository.INSTANCE;
                Iterable executeStates = (Iterable) TaskStateRepository.getExecuteStates();
                // Initial capacity is the collection's size when known, otherwise 10.
                ArrayList states = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(executeStates, 10));
                for (ExecuteState state : (Iterable<ExecuteState>) executeStates) {
                    states.add(state.id);
                }
                sink.emit(states);
                return;
        }
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppState appState = PaintingApplication.processUtils;
    }

    @Override // com.smartcross.app.pushmsg.IdlePushMsgManager.OnGetItemListener
    public IdlePushMsgManager.ItemData onGetItem(int index) {
        int i = PushTestActivity.testIndex;
        IdlePushMsgManager.ItemData itemData = new IdlePushMsgManager.ItemData("Local push test\ufe0f", "", "", "");
        itemData.activityToLaunch = SplashActivity.class.getName();
        itemData.activityIntentExtraKey = "EXTRA_LOCAL_PUSH_INFO";
        itemData.activityIntentExtraValue = "5 PushTypeAllUserTest";
        return itemData;
    }

    @Override // com.singular.sdk.SingularLinkHandler
    public void onResolved(SingularLinkParams singularLinkParams) {
        MultiCallback multiCallback = SplashActivity.singularLinkHandler;
        String deeplink = singularLinkParams.getDeeplink();
        String passthrough = singularLinkParams.getPassthrough();
        boolean isDeferred = singularLinkParams.isDeferred();
        StringBuilder t = TextBuilders.builder("initSingular deeplink=", deeplink, " passthrough=", passthrough, " isDeferred=");
        t.append(isDeferred);
        Log.i("Singular", t.toString());
        // A null deeplink is rejected before parsing.
        Checks.checkNotNull(deeplink);
        Uri parse = Uri.parse(deeplink);
        String queryParameter = parse.getQueryParameter("channel");
        // A missing channel becomes "", which later steps treat as "no channel".
        if (queryParameter == null) {
            queryParameter = "";
        }
        String queryParameter2 = parse.getQueryParameter("key");
        String s = ChannelNames.normalize(queryParameter);
        Log.i("Singular", "initSingular channel=" + s + " listKey=" + queryParameter2);
        try {
            // The channel user properties are set only for a non-empty normalized channel.
            if (s.length() > 0) {
                CoroutineScope scope = AbstractSerialEncoder.scopeOf(ActivityIntents.createContext());
                DispatcherRegistry dispatchers = DispatcherDefaults.instance;
                // The channel is saved asynchronously on the IO dispatcher. This call does not
                // wait for it.
                CoroutineBuilders.launch(scope, IoDispatcher.instance, null, new InstallChannelSaver(s, null), 2);
                Reference ref = AppContextHolder.contextRef;
                Context context;
                // Context lookup order is the held reference, then ContextProvider, then the
                // application instance. The lookup is repeated before each use.
                if (ref == null || (context = (Context) ref.get()) == null) {
                    context = ContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Checks.checkNotNull(context);
                    }
                }
                FirebaseAnalytics.getInstance(context).b("channel", s);
                Reference ref2 = AppContextHolder.contextRef;
                Context context2;
                if (ref2 == null || (context2 = (Context) ref2.get()) == null) {
                    context2 = ContextProvider.getContext();
                    if (context2 == null) {
                        context2 = PaintingApplication.instance;
                        Checks.checkNotNull(context2);
                    }
                }
                // This property takes the raw network value, while "channel" takes the normalized
                // one.
                FirebaseAnalytics.getInstance(context2).b("singular_network", queryParameter);
            }
            Reference ref3 = AppContextHolder.contextRef;
            Context context3;
            if (ref3 == null || (context3 = (Context) ref3.get()) == null) {
                context3 = ContextProvider.getContext();
                if (context3 == null) {
                    context3 = PaintingApplication.instance;
                    Checks.checkNotNull(context3);
                }
            }
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context3);
            Bundle bundle = new Bundle();
            bundle.putString("c", s);
            bundle.putString("n", queryParameter);
            // This event is logged even when both values are "".
            instance.a(bundle, "CHANNEL_singular");
            Pattern compile = Pattern.compile("[ .:;/]");
            Checks.checkNotNullValue(compile, "compile(...)");
            // Space, dot, colon, semicolon and slash become "_". For example, "a.b/c" gives the
            // event name "CHANNEL_a_b_c_singular", and an empty value gives "CHANNEL__singular".
            String replaceAll = compile.matcher(queryParameter).replaceAll("_");
            Checks.checkNotNullValue(replaceAll, "replaceAll(...)");
            Reference ref4 = AppContextHolder.contextRef;
            Context context4;
            if (ref4 == null || (context4 = (Context) ref4.get()) == null) {
                context4 = ContextProvider.getContext();
                if (context4 == null) {
                    context4 = PaintingApplication.instance;
                    Checks.checkNotNull(context4);
                }
            }
            FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(context4);
            String str2 = "CHANNEL_" + replaceAll + "_singular";
            instance2.a(new Bundle(), str2);
        } catch (Exception e) {
            // An analytics failure is logged and does not stop the steps that follow.
            e.printStackTrace();
            RandomSampler.INSTANCE.getClass();
            if (100 > RandomSampler.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // The list key is written under three preference keys only when "key" is present.
        // Otherwise the stored values are left unchanged.
        if (queryParameter2 != null) {
            boolean loaded = Prefs.loaded;
            Prefs.putString(AppContextHolder.requireContext(), "prefDefaultTaskListKey", queryParameter2);
            Prefs.putString(AppContextHolder.requireContext(), "fb_list_key", queryParameter2);
            Prefs.putString(AppContextHolder.requireContext(), "prefDisposableDefaultTaskListKey", queryParameter2);
        }
        Reference ref5 = AppContextHolder.contextRef;
        Context context5;
        if (ref5 == null || (context5 = (Context) ref5.get()) == null) {
            context5 = ContextProvider.getContext();
            if (context5 == null) {
                context5 = PaintingApplication.instance;
                Checks.checkNotNull(context5);
            }
        }
        if (s.length() != 0) {
            boolean loaded = Prefs.loaded;
            // The report is sent at most once per stored preference flag, and only for a non-empty
            // channel. "category" may be null.
            if (!Prefs.getBoolean(context5, "pref_reported_channel")) {
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle2 = Bundles.of("from", "singular", "channel", s);
                bundle2.putString("category", queryParameter2);
                Analytics.logEvent(bundle2, "Deeplink_Info_Report");
                Prefs.putBoolean(context5, "pref_reported_channel", true);
            }
        }
        AppState appState = PaintingApplication.processUtils;
        // This is the number of seconds since app start, rounded up. For example, 2300 ms gives
        // "3".
        String str3 = String.valueOf((int) (float) Math.ceil((System.currentTimeMillis() - PaintingApplication.startTimeMillis) / 1000.0F));
        Analytics analytics = AnalyticsDefaults.analytics;
        EventLogger.logParam("time", str3, "UserSource_Identification_Time");
    }
}
