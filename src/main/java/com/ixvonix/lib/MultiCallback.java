/*
 * Bundles many unrelated callback and adapter roles into one class, with the int given at
 * construction choosing the role. Methods a, apply and fillList branch on type, while the later
 * methods branch on kind or cast field to the target type their role expects. Most roles forward
 * to a static helper, singleton or the target object; a few hold real logic such as crash and ANR
 * report sending, deep-link channel attribution, store price labels, list-change detection and
 * parsing of a registration response. An instance must be built with the role whose interface its
 * caller will use.
 */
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
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.viewbinding.ViewBinding;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.tonyodev.fetch2.database.DownloadInfo;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements ActivityResultCallback, Function, INativeTokenGeneratorListener, com.facebook.internal.o, OnPaidEventListener, CheckedFunction, EventCallback, ListProducer, AppLovinSdk.SdkInitializationListener, TaskListProducer, StateListProducer, IdlePushMsgManager.OnGetItemListener, Predicate, LazyValue, IInvocationCallbackInvoker, SingularLinkHandler, OnCompleteListener, OnApplyWindowInsetsListener, SuccessContinuation, AnalyticsEventListener, ItemClickListener, MediaViewListener, PriceListener, Continuation, DeviceCheckListener, TaskItemListener, CompletionObserver, ViewBinding, SuccessObserver, ScrollTopListener, TriggerListener, ActionListener, OnUserEarnedRewardListener, TaskEventListener {
    /**
     * Every constructor sets type and kind to the same value; type drives the branching in a,
     * apply and fillList, and for roles with no branch it only records the role.
     */
    public final int type;

    /**
     * Role-only constructor; apart from role 17 below, field stays null, so roles that cast field
     * need one of the constructors that store a target.
     */
    public MultiCallback(int type) {
        this.type = type;
        kind = type;
        switch (type) {
        default:
            break;

        // Role 17 starts with an empty insertion-ordered map, so toJsonObject sees entries in the
        // order putElement added them.
        case 17: // '\021'
            field = new LinkedHashMap();
            break;
        }
    }

    /**
     * Receives an enabled flag, and false does nothing in every branch. Type 3 installs the crash
     * handler and sends crash-shield reports, type 4 sends stored error reports, and every other
     * type starts ANR reporting.
     */
    @Override // com.facebook.internal.o
    public void a(boolean enabled) {
        // Loop index shared only by the type 4 branch.
        int i = 0;
        switch (this.type) {
            case 3:
                if (enabled) {
                    // The lock makes the check-and-install of the default uncaught exception
                    // handler atomic, so concurrent enables install it at most once and later ones
                    // only log a warning.
                    synchronized (UncaughtCrashHandler.lock) {
                        // Pending crash reports are sent only while automatic app-event logging is
                        // enabled.
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            CrashReportSender.sendPendingReports();
                        }
                        if (UncaughtCrashHandler.installedHandler != null) {
                            Log.w("com.ixvonix.lib.ej", "Already enabled!");
                        } else {
                            // The previous default handler is read before it is replaced and
                            // passed to the new UncaughtCrashHandler, so it is kept rather than
                            // lost.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.installedHandler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler));
                        }
                    }
                    com.facebook.internal.r featureManager = com.facebook.internal.r.a;
                    // The crash-shield work below, including setting the two static enabled flags,
                    // runs only when that feature is on.
                    if (com.facebook.internal.r.b(com.facebook.internal.p.CrashShield)) {
                        InstrumentSettings.crashShieldEnabled = true;
                        // Reports are gathered and sent only when auto logging is on and
                        // com.facebook.internal.N.z() returns false.
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.N.z()) {
                            File reportDir = ReportFiles.getReportDir();
                            File[] files;
                            // File.listFiles returns null when the path is not a directory or
                            // cannot be read; both that and a missing report directory become an
                            // empty array, leaving requests empty and skipping the batch.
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
                                // Each file is parsed into a CrashReport and only valid ones
                                // produce a request; a JSONException while building one skips just
                                // that report.
                                CrashReport report = ReportParser.parse(file);
                                if (report.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", report.toString());
                                        String tag = com.facebook.E.j;
                                        // The request path is the application id followed by
                                        // /instruments, e.g. an id of 123 gives 123/instruments.
                                        requests.add(com.facebook.b.z(null,
                                                String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1)), object,
                                                new com.facebook.e(report, 3)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // A batch is built and executed on the SDK executor only when at least
                            // one valid report was found.
                            if (!requests.isEmpty()) {
                                com.facebook.G batch = new com.facebook.G(requests);
                                String tag = com.facebook.E.j;
                                com.facebook.internal.N.K(batch);
                                new com.facebook.F(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        CrashGuard.enabled = true;
                    }
                    com.facebook.internal.r featureManager1 = com.facebook.internal.r.a;
                    com.facebook.internal.r.b(com.facebook.internal.p.ThreadCheck);
                }
                return;
            // Type 4 collects stored error reports, keeps those with a message, sorts them and
            // sends up to 1000 in one call.
            case 4:
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.N.z()) {
                    File reportDir = ReportFiles.getReportDir();
                    File[] listPreviouslySentCrashReports;
                    if (reportDir == null) {
                        listPreviouslySentCrashReports = new File[0];
                    } else {
                        listPreviouslySentCrashReports = reportDir.listFiles(new com.facebook.internal.L(5));
                        // Unlike type 3, a null from listFiles is not replaced by an empty array
                        // here; it fails this check instead.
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
                        // Each entry is read from the JSON file of that name. optLong with a
                        // default of 0 gives a non-null timestamp whenever the file parsed, so the
                        // filter below keeps exactly the files that parsed and carry an
                        // error_message.
                        JSONObject json = ReportFiles.readJson(name);
                        if (json != null) {
                            entry.timestamp = Long.valueOf(json.optLong("timestamp", 0L));
                            entry.errorMessage = json.optString("error_message", null);
                        }
                        // An entry whose file could not be read has neither value and is dropped.
                        if (entry.errorMessage != null && entry.timestamp != null) {
                            arrayList.add(entry);
                        }
                    }
                    // The order comes from EntryComparator(6) and decides which entries fall
                    // inside the 1000 cap below.
                    SortUtils.sortWith(arrayList, new EntryComparator(6));
                    JSONArray jSONArray = new JSONArray();
                    // Only the first 1000 sorted entries are put in the array; with 1500 valid
                    // files, 500 are left out of this send.
                    for (int i2 = 0; i2 < arrayList.size() && i2 < 1000; i2++) {
                        jSONArray.put(arrayList.get(i2));
                    }
                    // The full filtered list, not just the entries sent, is handed to the callback
                    // object.
                    ReportFiles.sendReports("error_reports", jSONArray, new com.facebook.e(arrayList, 2));
                    return;
                }
                return;
            // Any other type starts ANR reporting once per process: getAndSet flips the started
            // flag atomically, so only the first enable proceeds, and the class lock serializes
            // callers.
            default:
                if (enabled) {
                    AtomicBoolean started = AnrReporter.started;
                    synchronized (AnrReporter.class) {
                        // CrashGuard.isCrashing skips the work for a class marked as crashing, and
                        // a Throwable thrown inside is passed to CrashGuard.handleThrowable rather
                        // than propagated.
                        if (!CrashGuard.isCrashing(AnrReporter.class)) {
                            try {
                                if (!AnrReporter.started.getAndSet(true)) {
                                    // Pending ANR reports are sent only with auto logging on, but
                                    // detection is scheduled either way.
                                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        AnrReporter.sendReports();
                                    }
                                    int state = AnrDetector.state;
                                    if (!CrashGuard.isCrashing(AnrDetector.class)) {
                                        try {
                                            // The detect task runs immediately and then again 500
                                            // ms after each run finishes, because
                                            // scheduleWithFixedDelay measures the delay from the
                                            // end of the previous run.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.detectTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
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

    /**
     * Forwards each paid ad event to AdRevenueReporter with a null second argument; the value must
     * be non-null.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue it) {
        Checks.checkParameterNotNull(it, "it");
        AdRevenueReporter.reportPaidEvent(it, null);
    }

    @Override
    public void onEvent(UpdateEvent event) {
    }

    /**
     * Pads the view by the insets of type mask 7 so content sits inside them, replacing any
     * padding set before.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        int i = SubmitFormActivity.requestCode;
        Checks.checkParameterNotNull(v, "v");
        Insets e = windowInsets.getInsets(7);
        Checks.checkNotNullValue(e, "getInsets(...)");
        v.setPadding(e.left, e.top, e.right, e.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    /**
     * Converts obj according to type; obj must already be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    @Override // com.smaato.sdk.core.util.fi.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 1:
                return FunctionUtils.c(obj);
            case 7:
                return MediaFileParser.d((String) obj);
            case 8:
                EventPayload payload = (EventPayload) obj;
                // getClass on the payload and on the encoder throws NullPointerException if either
                // is null, before any encoding starts.
                payload.getClass();
                PayloadEncoder encoder = PayloadEncoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, and whatever bytes were written
                // before it are returned, possibly none.
                try {
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 16:
                return RegistryXmlParser.b((String) obj);
            // Types 17 and 18 parse decimal text and throw NumberFormatException on anything
            // unparsable, e.g. "1.5" gives 1.5 for type 17 but fails for type 18.
            case 17:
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
                // Type 23 turns each remaining cursor row into a TransportEntry from the string in
                // column 1, the priority code in column 2 and the optional Base64 text in column 3
                // decoded to bytes; a row with a null column 1 aborts the whole read with
                // NullPointerException.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string != null) {
                        TransportPriority priority = PriorityCodes.fromCode(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        arrayList.add(new TransportEntry(string, string2 == null ? null : Base64.decode(string2, 0), priority));
                    } else {
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            case 27:
                return StaticResourceParser.b((String) obj);
            // Every type without its own case, such as 0, treats obj as
            // GoogleAdvertisingClientInfo and returns its advertising id.
            default:
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
        }
    }

    /**
     * Passes the activity result to FullScreenWebViewDisplay.d; the result object must be an
     * ActivityResult.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.d((ActivityResult) obj);
    }

    /**
     * Sets the Singular custom user id from a successful task's string result; a failed task or a
     * null result is ignored.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        SingularLinkHandler multiCallback = SplashActivity.singularLinkHandler;
        Checks.checkParameterNotNull(task, "task");
        if (task.isSuccessful() && task.getResult() != null) {
            Singular.setCustomUserId((String) task.getResult());
        }
    }

    /**
     * Lazy-value role that delegates to the shared color filter lazy on PaintingTaskView, so
     * getValue and isInitialized report that single lazy's state.
     */
    @Override
    public Object getValue() {
        return (ColorFilter) PaintingTaskView.colorFilterLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return PaintingTaskView.colorFilterLazy.isInitialized();
    }

    /**
     * Accepts a Param exactly when Report.b accepts it; obj must be a Param.
     */
    @Override // com.smaato.sdk.core.util.fi.Predicate
    public boolean test(Object obj) {
        return Report.b((Param) obj);
    }

    /**
     * Emits a list of ids to the sink: type 11 the ids of all unlock-task rows from the database,
     * type 12 the repository's items copied to a list, and any other type the ids of the
     * repository's execute states.
     */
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
        ProcessUtils appState = PaintingApplication.processUtils;
    }

    /**
     * Returns the same fixed test item for every index: it launches SplashActivity with the extra
     * EXTRA_LOCAL_PUSH_INFO set to the push-type string below.
     */
    @Override // com.smartcross.app.pushmsg.IdlePushMsgManager.OnGetItemListener
    public IdlePushMsgManager.ItemData onGetItem(int index) {
        int i = PushTestActivity.testIndex;
        IdlePushMsgManager.ItemData itemData = new IdlePushMsgManager.ItemData("Local push test\ufe0f", "", "", "");
        itemData.activityToLaunch = SplashActivity.class.getName();
        itemData.activityIntentExtraKey = "EXTRA_LOCAL_PUSH_INFO";
        itemData.activityIntentExtraValue = "5 PushTypeAllUserTest";
        return itemData;
    }

    /**
     * Attributes the install to a channel from a resolved deep link. It reads the channel and key
     * query parameters, stores and reports the normalized channel when it is non-empty, logs two
     * channel events, saves the key to preferences when present, reports the channel once per
     * preference flag, and logs the seconds since app start. Only the analytics part sits in the
     * try block, so a failure there is recorded and the later steps still run.
     */
    @Override // com.singular.sdk.SingularLinkHandler
    public void onResolved(SingularLinkParams singularLinkParams) {
        SingularLinkHandler multiCallback = SplashActivity.singularLinkHandler;
        String deeplink = singularLinkParams.getDeeplink();
        String passthrough = singularLinkParams.getPassthrough();
        boolean isDeferred = singularLinkParams.isDeferred();
        StringBuilder t = TextBuilders.builder("initSingular deeplink=", deeplink, " passthrough=", passthrough, " isDeferred=");
        t.append(isDeferred);
        Log.i("Singular", t.toString());
        // The deeplink must be non-null; a link without a channel parameter gives an empty channel
        // string, which skips the user properties and the once-only report below.
        Checks.checkNotNull(deeplink);
        Uri parse = Uri.parse(deeplink);
        String queryParameter = parse.getQueryParameter("channel");
        if (queryParameter == null) {
            queryParameter = "";
        }
        String queryParameter2 = parse.getQueryParameter("key");
        // The normalized channel s is used for the user property, the c event parameter and the
        // once-only report, while the raw channel value is kept for the singular_network property
        // and the event name.
        String s = ChannelNames.normalize(queryParameter);
        Log.i("Singular", "initSingular channel=" + s + " listKey=" + queryParameter2);
        try {
            if (s.length() > 0) {
                // The channel is saved by InstallChannelSaver in a coroutine started on a new
                // scope; this method does not wait for it, so the save may finish after onResolved
                // returns.
                CoroutineScope scope = Scopes.scopeOf(Jobs.create());
                Dispatch dispatchers = Dispatch.INSTANCE;
                CoroutineBuilders.launch(scope, IoDispatcher.instance, null, new InstallChannelSaver(s, null), 2);
                // Context lookup repeated before each analytics call: the weakly held context if
                // it is still alive, else ContextProvider's context, else the application
                // instance, which must be non-null.
                Reference ref = AppContextHolder.contextRef;
                Context context;
                if (ref == null || (context = (Context) ref.get()) == null) {
                    context = ContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Checks.checkNotNull(context);
                    }
                }
                FirebaseAnalytics.getInstance(context).setUserProperty("channel", s);
                Reference ref2 = AppContextHolder.contextRef;
                Context context2;
                if (ref2 == null || (context2 = (Context) ref2.get()) == null) {
                    context2 = ContextProvider.getContext();
                    if (context2 == null) {
                        context2 = PaintingApplication.instance;
                        Checks.checkNotNull(context2);
                    }
                }
                FirebaseAnalytics.getInstance(context2).setUserProperty("singular_network", queryParameter);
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
            // CHANNEL_singular is logged for every resolved link, with c the normalized and n the
            // raw channel, both possibly empty.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context3);
            Bundle bundle = new Bundle();
            bundle.putString("c", s);
            bundle.putString("n", queryParameter);
            instance.logEvent("CHANNEL_singular", bundle);
            // The event name is built from the raw channel with each space, dot, colon, semicolon
            // or slash turned into an underscore, e.g. channel a.b/c gives CHANNEL_a_b_c_singular,
            // and an empty channel gives CHANNEL__singular.
            Pattern compile = Pattern.compile("[ .:;/]");
            Checks.checkNotNullValue(compile, "compile(...)");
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
            instance2.logEvent(str2, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
            RandomSampler.INSTANCE.getClass();
            // nextInt(0, 100) returns 0 to 99, so with a threshold of 100 every caught exception
            // is recorded.
            if (100 > RandomSampler.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // The same key is written under three preference names; when the link has no key parameter
        // none of them are touched.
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
        // Deeplink_Info_Report is sent only for a non-empty channel and only while
        // pref_reported_channel is false; setting it afterward stops later links from reporting
        // again.
        if (s.length() != 0) {
            boolean loaded = Prefs.loaded;
            if (!Prefs.getBoolean(context5, "pref_reported_channel")) {
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle2 = Bundles.of("from", "singular", "channel", s);
                bundle2.putString("category", queryParameter2);
                Analytics.logEvent(bundle2, "Deeplink_Info_Report");
                Prefs.putBoolean(context5, "pref_reported_channel", true);
            }
        }
        ProcessUtils appState = PaintingApplication.processUtils;
        // Elapsed time since app start in whole seconds, rounded up: 2300 ms gives 2.3 and then 3,
        // logged as the time parameter of UserSource_Identification_Time.
        String str3 = String.valueOf((int) (float) Math.ceil((System.currentTimeMillis() - PaintingApplication.startTimeMillis) / 1000.0F));
        Analytics analytics = AnalyticsDefaults.analytics;
        EventLogger.logParam("time", str3, "UserSource_Identification_Time");
    }

    // From here on: the roles chosen by kind (one instance serves one role; every method casts
    // field to that role's type, so a method of another role fails with a ClassCastException).


    // Selects which callback role this instance plays.
    public final int kind;

    // Target object of the selected role.
    public java.lang.Object field;

    private void ignoreSubscription(Cancelable sn) {
    }

    private void skipSubscription(Cancelable sn) {
    }

    private void dropSubscription(Cancelable sn) {
    }

    private void passSubscription(Cancelable sn) {
    }

    /**
     * Role 17 only: stores the element under a non-null key in the insertion-ordered map and
     * returns the value it replaced, or null for a new key.
     */
    public JsonElement putElement(String s, JsonElement b)
    {
        Checks.checkParameterNotNull(s, "key");
        return (JsonElement)((LinkedHashMap)field).put(s, b);
    }

    /**
     * Kinds 2, 10, 19 and 20 ignore the subscription; any other kind stores it in the
     * ThemeProvider target, which requires the Cancelable to be an AtomicReference or the cast
     * throws.
     */
    @Override
    public void onSubscribe(Cancelable sn)
    {
        switch (kind) {
            default:
            ((ThemeProvider)field).subscription = (AtomicReference)sn;
            break;

            case 2: // '\002'
            case 10: // '\n'
            case 19: // '\023'
            case 20: // '\024'
                break;
        }
    }

    /**
     * Device-check failure role with a FragmentActivity target: it logs the message when debug
     * logging is on, shows the log-in-failed string as a toast, and reports FAILED through
     * LoginReporter.
     */
    @Override
    public void onCheckFailed(Throwable throwable)
    {
        String s = MessageBuilder.join("check device info failed: ", throwable.getMessage(), "msg");
        if(((Boolean) DebugFlags.debugLogging.invoke()).booleanValue())
            Log.d("WH", s);
        int ai = ResourceHolder.value;
        int i = StringIds.log_in_failed;

        Context context = (FragmentActivity)field;
        String s1 = context.getString(i);
        Checks.checkExpressionNotNull(s1, "getString(...)");
        ToastHelper.makeText(context, s1, 1, 0).show();
        LoginReporterCompanion companion = LoginReporter.companion;
        LoginReporter.report(context, "FAILED");
    }

    @Override
    public void onTriggered()
    {
        ((TriggerHandler)field).handleTrigger();
    }

    /**
     * Forwards the open event to the dialog's item listener when one is set; with no listener it
     * does nothing. onClose follows the same pattern.
     */
    @Override
    public void onOpen()
    {
        TaskItemListener taskitemlistener = ((RecommendListDialog)field).itemListener;
        if (taskitemlistener != null)
            taskitemlistener.onOpen();
    }

    @Override
    public void onTaskImageReady(int ai[], PaintingTaskBrief paintingtaskbrief, int i, boolean flag, Bitmap bitmap, boolean flag1)
    {
    }

    /**
     * Writes store prices into the promotion activity held in field, one map entry per product id;
     * the cast happens per entry, so an empty map never touches field. Ids are matched exactly and
     * unknown ids are ignored. Most price views are skipped when null, but the monthly plan views
     * and the unlimited and 50-hint views throw through throwUninitializedProperty, which ends the
     * whole update.
     */
    @Override
    public void updatePrices(HashMap hashmap)
    {
        Checks.checkParameterNotNull(hashmap, "map");
        java.util.Iterator iterator = hashmap.entrySet().iterator();
        for (; iterator.hasNext(); )
        {

            Map.Entry entry = (Map.Entry)iterator.next();
            String s = (String)entry.getKey();
            ProductDetailsInfo productdetailsinfo = (ProductDetailsInfo)entry.getValue();
            boolean flag = Checks.areEqual(s, "89.99usd_year");
            Object obj = (HalloweenPromotionStoreActivity)field;
            TextView textview;
            // Yearly full price: the formatted price followed by the localized yearly suffix goes
            // to all four original-price views, both the yearly and the Halloween ones.
            if (flag)
            {
                Locale locale = Locale.getDefault();
                Object aobj[] = new Object[2];
                aobj[0] = productdetailsinfo.getFormattedPrice();
                aobj[1] = ((HalloweenPromotionStoreActivity)obj).getString(StringIds.yearly);
                String s1 = String.format(locale, "%s%s", Arrays.copyOf(aobj, 2));
                textview = ((HalloweenPromotionStoreActivity)obj).yearOriginalPriceNormal;
                if (textview != null)
                {
                    textview.setText(s1);
                }
                textview = ((HalloweenPromotionStoreActivity)obj).yearOriginalPriceSelected;
                if (textview != null)
                {
                    textview.setText(s1);
                }
                textview = ((HalloweenPromotionStoreActivity)obj).halloweenOriginalPriceNormal;
                if (textview != null)
                {
                    textview.setText(s1);
                }
                textview = ((HalloweenPromotionStoreActivity)obj).halloweenOriginalPriceSelected;
                if (textview != null)
                {
                    textview.setText(s1);
                }
                continue;
            }


            if (Checks.areEqual(s, "59.99usd_year_discount"))
            {
                // Discount pricing is chosen by the static showDiscountPrice flag; otherwise the
                // plain formatted price is shown.
                if (HintsStoreBaseActivity.showDiscountPrice)
                {
                    // Micros are converted to units, and values above 0.1 are truncated, not
                    // rounded, to two decimals: 1234567 micros gives 1.234567 and then 1.23. A
                    // missing amount leaves 0.
                    float f = 0.0F;
                    Long long1 = productdetailsinfo.getPriceAmountMicros();
                    if(long1 != null)
                        f = (float)long1.longValue()/1000000F;
                    if(f>.1)
                        f=(int)(f*100)/100F;
                    String s4 = productdetailsinfo.getPriceCurrencyCode();
                    if(s4 == null)
                        s4 = "";
                    // The currency code, or an empty string when absent, and the truncated amount
                    // are turned into the label shown on both yearly price views.
                    s4 = HalloweenPromotionStoreActivity.formatPriceLabel(((HalloweenPromotionStoreActivity)(obj)), s4, f);
                    textview = ((HalloweenPromotionStoreActivity)(obj)).yearPriceNormal;
                    if (textview != null)
                    {
                        textview.setText(s4);
                    }
                    textview = ((HalloweenPromotionStoreActivity)(obj)).yearPriceSelected;
                    if (textview != null)
                    {
                        textview.setText(s4);
                    }
                    Locale locale = Locale.getDefault();
                    String s5 = productdetailsinfo.getPriceCurrencyCode();
                    Long long5 = productdetailsinfo.getPriceAmountMicros();
                    // The description argument uses whole units from long division: currency USD
                    // and 59990000 micros give USD59 followed by the yearly suffix. A null amount
                    // formats as the text null.
                    s4 = String.format(locale, "%s%s%s", Arrays.copyOf(new Object[] {
                        s5, long5==null?null:Long.valueOf(long5.longValue() / 0xf4240L),(((HalloweenPromotionStoreActivity) (obj)).getString(StringIds.yearly))
                    }, 3));
                    TextView textview1 = ((HalloweenPromotionStoreActivity) (obj)).subscribeDescription;
                    if (textview1 != null)
                    {
                        // The finished description is also kept in subscribeDescriptionText, but
                        // only when the description view exists.
                        String s6 = ((HalloweenPromotionStoreActivity) (obj)).getString(((HalloweenPromotionStoreActivity) (obj)).getPriceResId(), s4);
                        Checks.checkNotNull(s6);
                        ((HalloweenPromotionStoreActivity) (obj)).subscribeDescriptionText = s6;
                        textview1.setText(s6);
                    }

                    // With a known amount, the per-day views are shown with the yearly price over
                    // 365 days to two decimals in the default locale, e.g. 36500000 micros gives
                    // 0.10; without one they are hidden.
                    if (productdetailsinfo.getPriceAmountMicros() != null)
                    {
                        View view = ((HalloweenPromotionStoreActivity) (obj)).yearPriceNormalDay;
                        if (view != null)
                        {
                            view.setVisibility(0);
                        }
                        view = ((HalloweenPromotionStoreActivity) (obj)).yearPriceSelectDay;
                        if (view != null)
                        {
                            view.setVisibility(0);
                        }
                        Locale locale1 = Locale.getDefault();
                        Long long6 = productdetailsinfo.getPriceAmountMicros();
                        Checks.checkNotNull(long6);
                        s4 = String.format(locale1, "%.2f", Arrays.copyOf(new Object[] {
                            Double.valueOf((double)long6.longValue() / 0xf4240L / 365D)
                        }, 1));
                        textview1 = ((HalloweenPromotionStoreActivity) (obj)).yearPriceNormalDay;
                        if (textview1 != null)
                        {
                            textview1.setText(((HalloweenPromotionStoreActivity) (obj)).getResources().getString(StringIds.one_day, new Object[] {
                                DescriptorBuilder.concat(productdetailsinfo.getPriceCurrencyCode(), s4)
                            }));
                        }

                        textview1 = ((HalloweenPromotionStoreActivity) (obj)).yearPriceSelectDay;
						if(textview1 != null)
						{
							textview1.setText(((HalloweenPromotionStoreActivity) (obj)).getResources().getString(StringIds.one_day, new Object[] {
								DescriptorBuilder.concat(productdetailsinfo.getPriceCurrencyCode(), s4)
							})
							);
						}
                    } else
                    {
                        View view1 = ((HalloweenPromotionStoreActivity) (obj)).yearPriceNormalDay;
                        if(view1 != null)
						{
							view1.setVisibility(8);
						}
                        view1 = ((HalloweenPromotionStoreActivity) (obj)).yearPriceSelectDay;
                        if(view1 != null)
							view1.setVisibility(8);
                    }
                    s4 = productdetailsinfo.getPriceCurrencyCode();
                    if (s4 == null)
                    {
                        s4 = "";
                    }
                    Checks.checkExpressionNotNull(new StringBuilder(s4).append(f).toString(), "toString(...)");
                } else
                {
                    textview = ((HalloweenPromotionStoreActivity) (obj)).yearPriceNormal;
                    if (textview != null)
                    {
                        textview.setText(productdetailsinfo.getFormattedPrice());
                    }
                    textview = ((HalloweenPromotionStoreActivity) (obj)).yearPriceSelected;
                    if (textview != null)
                    {
                        textview.setText(productdetailsinfo.getFormattedPrice());
                    }
                    textview = ((HalloweenPromotionStoreActivity) (obj)).subscribeDescription;
                    if (textview != null)
                    {
                        textview.setText(((HalloweenPromotionStoreActivity) (obj)).getString(((HalloweenPromotionStoreActivity) (obj)).getPriceResId(), productdetailsinfo.getFormattedPrice()));
                    }
                }
                continue;
            }


            // The xmas yearly plan writes its formatted price to the Halloween price views.
            if (Checks.areEqual(s, "39.99usd_year_xmas"))
            {
                textview = ((HalloweenPromotionStoreActivity) (obj)).halloweenPriceNormal;
                if (textview != null)
                {
                    textview.setText(productdetailsinfo.getFormattedPrice());
                }
                textview = ((HalloweenPromotionStoreActivity) (obj)).halloweenPriceSelected;
                if (textview != null)
                {
                    textview.setText(productdetailsinfo.getFormattedPrice());
                    continue;
                }
                continue;
            }
            // Monthly full price: formatted price plus the monthly suffix on both monthly
            // original-price views.
            if (Checks.areEqual(s, "12.99usd_month"))
            {
                String s3 = String.format(Locale.getDefault(), "%s%s", Arrays.copyOf(new Object[] {
                    productdetailsinfo.getFormattedPrice(), ((HalloweenPromotionStoreActivity) (obj)).getString(StringIds.monthly)
                }, 2));
                TextView textview2 = ((HalloweenPromotionStoreActivity) (obj)).monthOriginalPriceNormal;
                if (textview2 != null)
                {
                    textview2.setText(s3);
                }
                textview2 = ((HalloweenPromotionStoreActivity) (obj)).monthOriginalPriceSelected;
                if (textview2 != null)
                {
                    textview2.setText(s3);
                    continue;
                }
                continue;
            }
            // Same steps as the yearly discount branch, except the monthly price views must exist,
            // the per-day price divides by 30 days (e.g. 30000000 micros gives 1.00), and no
            // description is set.
            if (Checks.areEqual(s, "9.99usd_month_discount"))
            {
                if (HintsStoreBaseActivity.showDiscountPrice)
                {
                    float f1 = 0.0F;
                    Long long2 = productdetailsinfo.getPriceAmountMicros();
                    if (long2 != null)
                    {
                        f1 = (float)long2.longValue() / 1000000F;
                    }
                    if (f1 > 0.1F)
                    {
                        f1 = (float)((int)(f1 * 100F)) / 100F;
                    }
					String s5 = productdetailsinfo.getPriceCurrencyCode();
                    if (s5 == null)
                    {
                        s5 = "";
                    }
                    s5 = HalloweenPromotionStoreActivity.formatPriceLabel(((HalloweenPromotionStoreActivity) (obj)), s5, f1);
                    textview = ((HalloweenPromotionStoreActivity) (obj)).monthPriceNormal;
                    if (textview != null)
                    {
                        textview.setText(s5);
                    } else
                    {
                        Checks.throwUninitializedProperty("tvMonthlyPlanPriceNormal");
                        throw null;
                    }
                    textview = ((HalloweenPromotionStoreActivity) (obj)).monthPriceSelected;
                    if (textview != null)
                    {
                        textview.setText(s5);
                    } else
                    {
                        Checks.throwUninitializedProperty("tvMonthlyPlanPriceSelected");
                        throw null;
                    }
                    if (productdetailsinfo.getPriceAmountMicros() != null)
                    {
                        View view2 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceNormalDay;
                        if (view2 != null)
                        {
                            view2.setVisibility(0);
                        }
                        view2 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceSelectDay;
                        if (view2 != null)
                        {
                            view2.setVisibility(0);
                        }
                        Locale locale2 = Locale.getDefault();
                        Long long7 = productdetailsinfo.getPriceAmountMicros();
                        Checks.checkNotNull(long7);
                        s5 = String.format(locale2, "%.2f", Arrays.copyOf(new Object[] {
                            Double.valueOf((double)long7.longValue() / 0xf4240L / 30D)
                        }, 1));
                        TextView textview3 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceNormalDay;
                        if (textview3 != null)
                        {
                            textview3.setText(((HalloweenPromotionStoreActivity) (obj)).getResources().getString(StringIds.one_day, new Object[] {
                                DescriptorBuilder.concat(productdetailsinfo.getPriceCurrencyCode(), s5)
                            }));
                        }
                        textview3 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceSelectDay;
                        if (textview3 != null)
                        {
                            textview3.setText(((HalloweenPromotionStoreActivity) (obj)).getResources().getString(StringIds.one_day, new Object[] {
                                DescriptorBuilder.concat(productdetailsinfo.getPriceCurrencyCode(), s5)
                            }));
                        }
                    } else
                    {
                        View view3 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceNormalDay;
                        if (view3 != null)
                        {
                            view3.setVisibility(8);
                        }
                        view3 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceSelectDay;
                        if (view3 != null)
                        {
                            view3.setVisibility(8);
                        }
                    }
                    s5 = productdetailsinfo.getPriceCurrencyCode();
                    if (s5 == null)
                    {
                        s5 = "";
                    }
                    Checks.checkExpressionNotNull(new StringBuilder(s5).append(f1).toString(), "toString(...)");
                    continue;
                }
                // Without discount pricing both monthly views get the formatted price, and either
                // one missing throws.
                TextView textview4 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceNormal;
                if (textview4 != null)
                {
                    textview4.setText(productdetailsinfo.getFormattedPrice());
                } else
                {
                    Checks.throwUninitializedProperty("tvMonthlyPlanPriceNormal");
                    throw null;
                }
                textview4 = ((HalloweenPromotionStoreActivity) (obj)).monthPriceSelected;
                if (textview4 != null)
                {
                    textview4.setText(productdetailsinfo.getFormattedPrice());
                    continue;
                }
                Checks.throwUninitializedProperty("tvMonthlyPlanPriceSelected");
                throw null;
            }
            // The weekly discount plan writes the truncated label to both weekly views; with
            // discount pricing off, this id changes nothing.
            if (Checks.areEqual(s, "1.99usd_week_discount"))
            {
                if (HintsStoreBaseActivity.showDiscountPrice)
                {
                    float f2 = 0.0F;
                    Long long3 = productdetailsinfo.getPriceAmountMicros();
                    if (long3 != null)
                    {
                        f2 = (float)long3.longValue() / 1000000F;
                    }
                    if (f2 > 0.1F)
                    {
                        f2 = (float)((int)(f2 * 100F)) / 100F;
                    }
					String s6 = productdetailsinfo.getPriceCurrencyCode();
                    if (s6 == null)
                    {
                        s6 = "";
                    }
                    String s7 = HalloweenPromotionStoreActivity.formatPriceLabel(((HalloweenPromotionStoreActivity) (obj)), s6, f2);
                    TextView textview5 = ((HalloweenPromotionStoreActivity) (obj)).weekPriceNormal;
                    if (textview5 != null)
                    {
                        textview5.setText(s7);
                    }
                    textview5 = ((HalloweenPromotionStoreActivity) (obj)).weekPriceSelected;
                    if (textview5 != null)
                    {
                        textview5.setText(s7);
                        continue;
                    }
                    continue;
                }
            } else
            {
                // The full-price weekly id writes the formatted price to the same weekly views as
                // the discount id.
                if (Checks.areEqual(s, "4.99usd_week"))
                {
                    TextView textview6 = ((HalloweenPromotionStoreActivity) (obj)).weekPriceNormal;
                    if (textview6 != null)
                    {
                        textview6.setText(productdetailsinfo.getFormattedPrice());
                    }
                    textview6 = ((HalloweenPromotionStoreActivity) (obj)).weekPriceSelected;
                    if (textview6 != null)
                    {
                        textview6.setText(productdetailsinfo.getFormattedPrice());
                        continue;
                    }
                    continue;
                }
                // The 6.99 remove-ads id updates the remove-ad action only when discount pricing
                // is on, and the 5.99 remove-ads id is skipped entirely.
                if (Checks.areEqual(s, "6.99_removeads"))
                {
                    if (HintsStoreBaseActivity.showDiscountPrice)
                    {
                        TextView textview7 = ((HalloweenPromotionStoreActivity) (obj)).removeAdAction;
                        if (textview7 != null)
                        {
                            textview7.setText(productdetailsinfo.getFormattedPrice());
                            continue;
                        }
                        continue;
                    }
                } else
                {
                    if (Checks.areEqual(s, "5.99usd_removeads"))
                    {
                        continue;
                    }
                    if (Checks.areEqual(s, "29.99usd_unlimitedhints"))
                    {
                        FileUtils fileutils = FileUtils.instance;
                        if (Checks.areEqual(s, "9.99usd_unlimitedhints"))
                        {
                            textview = ((HalloweenPromotionStoreActivity) (obj)).hintPlanUnlimitedAction;
                            if (textview != null)
                            {
                                textview.setText(productdetailsinfo.getFormattedPrice());
                            } else
                            {
                                Checks.throwUninitializedProperty("mHintsPlanUnlimitedPrice");
                                throw null;
                            }
                        }
                        continue;
                    }
                    // Of these four unlimited-hint ids, only 9.99usd_unlimitedhints writes
                    // anything; the others just continue.
                    if (Checks.areEqual(s, "9.99usd_unlimitedhints") || Checks.areEqual(s, "3.99usd_unlimitedhints") || Checks.areEqual(s, "4.99usd_unlimitedhint") || Checks.areEqual(s, "6.99usd_unlimitedhints_xmas"))
                    {
                        FileUtils fileutils1 = FileUtils.instance;
                        String s8 = "";
                        if (Checks.areEqual(s, "9.99usd_unlimitedhints"))
                        {
                            textview = ((HalloweenPromotionStoreActivity) (obj)).hintPlanUnlimitedAction;
                            if (textview != null)
                            {
                                textview.setText(productdetailsinfo.getFormattedPrice());
                                // For USD the original price is a fixed string resource; other
                                // currencies compute it from the live price.
                                if (Checks.areEqual(productdetailsinfo.getPriceCurrencyCode(), "USD"))
                                {
                                    s8 = ((HalloweenPromotionStoreActivity) (obj)).getString(StringIds.promotion_store_unlimited_hints_original_price_USD);
                                } else
                                {
                                    // The hash code switch selects a multiplier, and each case
                                    // also checks equals, so a colliding id keeps the default 1.0.
                                    int i = s.hashCode();
                                    // multiplier from the plan's price to its original price
                                    float f3 = 1.0F;
                                    switch (i) {
                                        default: break;

                                        case -1804807147:
                                            s.equals("4.99usd_unlimitedhint");
                                            break;

                                        case -1714793447:
                                            if (s.equals("9.99usd_unlimitedhints"))
                                            {
                                                f3 = 3.0F;
                                            }
                                            break;

                                        case -810349558:
                                            if (s.equals("6.99usd_unlimitedhints_xmas"))
                                            {
                                                f3 = 4.29F;
                                            }
                                            break;

                                        case 1923609695:
                                            if (s.equals("3.99usd_unlimitedhints"))
                                            {
                                                f3 = 3.0F;
                                            }
                                            break;
                                    }

                                    boolean flag1 = HintsStoreBaseActivity.showDiscountPrice;
                                    Long long4 = productdetailsinfo.getPriceAmountMicros();
                                    // The original price is the multiplier times the live price in
                                    // units, e.g. 3.0 times 3.99 gives about 11.97; a missing
                                    // amount gives 0.
                                    Float f4 = Float.valueOf(f3 * (long4 == null ? 0.0F : (float)long4.longValue() / 1000000F));
                                    String s9 = productdetailsinfo.getPriceCurrencyCode();
                                    // Formatting uses the default locale with the product's
                                    // currency; a null or unknown currency code makes
                                    // Currency.getInstance throw, the exception is printed and s8
                                    // stays empty.
                                    try {
                                        NumberFormat numberformat = NumberFormat.getCurrencyInstance(Locale.getDefault());
                                        Checks.checkExpressionNotNull(numberformat, "getCurrencyInstance(...)");
                                        numberformat.setCurrency(Currency.getInstance(s9));
                                        String s10 = numberformat.format(f4);
                                        Checks.checkExpressionNotNull(s10, "format(...)");
                                        s8 = s10;
                                    }
                                    catch (Exception exception1) {
                                        exception1.printStackTrace();
                                    }
                                }
                                Checks.checkNotNull(s8);
                                textview = ((HalloweenPromotionStoreActivity) (obj)).unlimitedOriginalPrice;
                                if (textview != null)
                                {
                                    textview.setText(s8);
                                }
                                // An empty original price is replaced by the USD original-price
                                // string resource.
                                if (TextUtils.isEmpty(s8))
                                {
                                    textview = ((HalloweenPromotionStoreActivity) (obj)).unlimitedOriginalPrice;
                                    if (textview != null)
                                    {
                                        textview.setText(((HalloweenPromotionStoreActivity) (obj)).getString(StringIds.promotion_store_unlimited_hints_original_price_USD));
                                        continue;
                                    }
                                }
                                continue;
                            } else
                            {
                                Checks.throwUninitializedProperty("mHintsPlanUnlimitedPrice");
                                throw null;
                            }
                        }
                        continue;
                    }
                    // The 50-hint price must have its view, while the 12-hint price below is
                    // skipped when its view is null.
                    if (Checks.areEqual(s, "5.99usd_50hints"))
                    {
                        TextView textview8 = ((HalloweenPromotionStoreActivity) (obj)).hintPlan50Action;
                        if (textview8 != null)
                        {
                            textview8.setText(productdetailsinfo.getFormattedPrice());
                        } else
                        {
                            Checks.throwUninitializedProperty("mHintsPlan50Price");
                            throw null;
                        }
                    } else
                    if (Checks.areEqual(s, "1.99usd_12hints"))
                    {
                        TextView textview9 = ((HalloweenPromotionStoreActivity) (obj)).hintPlan12Action;
                        if (textview9 != null)
                        {
                            textview9.setText(productdetailsinfo.getFormattedPrice());
                            continue;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewsToggled(boolean flag, View view, View view1)
    {
    }

    /**
     * View-binding role: the root is the ConstraintLayout held in field.
     */
    @Override
    public View getRoot()
    {
        return (ConstraintLayout)field;
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public void onTaskPointed(PaintingTaskBrief paintingtaskbrief, Point point)
    {
        DeviceUtils.showTaskAt(paintingtaskbrief, point);
    }

    /**
     * Only checks that the task is non-null; nothing else happens on selection.
     */
    @Override
    public void onTaskSelected(PaintingTaskBrief paintingtaskbrief, boolean flag)
    {
        Checks.checkParameterNotNull(paintingtaskbrief, "task");
    }

    @Override
    public void onLoadMore()
    {
    }

    /**
     * Hides the scroll-to-top button on the LocalTaskListContainerFragment target.
     */
    @Override
    public void hideScrollToTop()
    {
        ((LocalTaskListContainerFragment)field).updateScrollToTopButton(false);
    }

    @Override
    public void onShow()
    {
    }

    @Override
    public void onHide()
    {
    }

    @Override
    public void onTaskRemoved(PaintingTaskBrief paintingtaskbrief)
    {
    }

    /**
     * Posts SUCCESS with the list gathered so far: kind 10 uses the gif target's list, and every
     * other kind treats field as a BannerListResource.
     */
    @Override
    public void onComplete()
    {
        switch (kind) {
        default:
            BannerListResource bannerResource = (BannerListResource)field;
            // postValue hands the value over to the main thread, so this callback may run on any
            // thread.
            bannerResource.resultData.postValue(new Resource(LoadState.SUCCESS, bannerResource.bannerInfoList, null));
            return;

        case 10: // '\n'
            GifListResource gifResource = (GifListResource)field;
            gifResource.resultData.postValue(new Resource(LoadState.SUCCESS, gifResource.gifInfoList, null));
            break;
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView)
    {
    }

    /**
     * Reports a failure to the target's live data by kind. The default ThemeProvider kind and kind
     * 2 post ERROR with the message; kinds 10 and 19 post SUCCESS with the list already gathered;
     * kind 20 only logs. Debug logs are written only when DebugFlags.debugLogging returns true.
     */
    @Override
    public void onError(Throwable throwable)
    {
        int i = kind;
        Checks.checkParameterNotNull(throwable, "e");
        switch (i) {
        default:
            ThemeProvider themeprovider = (ThemeProvider)field;
            themeprovider.resultData.postValue(new Resource(LoadState.ERROR, null, throwable.getMessage()));
            break;

        case 2: // '\002'
            PagedList.Config config = TaskStore.pagedListConfig;
            if(((Boolean) DebugFlags.debugLogging.invoke()).booleanValue())
                Log.w("xk", "filterTaskList onError", throwable);
            ((TaskStore)field).resultData.postValue(new Resource(LoadState.ERROR, null, throwable.getMessage()));
            break;

        case 10: // '\n'
            if(((Boolean) DebugFlags.debugLogging.invoke()).booleanValue())
                Log.w("Yx", "filterGifr onError", throwable);
            GifListResource gifResource = (GifListResource)field;
            gifResource.resultData.postValue(new Resource(LoadState.SUCCESS, gifResource.gifInfoList, null));
            break;

        case 19: // '\023'
            if(((Boolean) DebugFlags.debugLogging.invoke()).booleanValue())
                Log.w("MG", "filterBanner onError", throwable);
            BannerListResource bannerResource = (BannerListResource)field;
            bannerResource.resultData.postValue(new Resource(LoadState.SUCCESS, bannerResource.bannerInfoList, null));
            break;

        // Kind 20 leaves its live data untouched, so observers keep the last posted list.
        case 20: // '\024'
            if(((Boolean) DebugFlags.debugLogging.invoke()).booleanValue())
                Log.w("LibraryTaskListResource", "filterTaskList onError", throwable);
            return;
        }
    }

    @Override
    public void onExitFullscreen(MediaView mediaView)
    {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView)
    {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView)
    {
    }

    @Override
    public void onPause(MediaView mediaView)
    {
    }

    @Override
    public void onPlay(MediaView mediaView)
    {
    }

    /**
     * Posts a successful result for the target by kind: the default kind expects a
     * PaintingTaskBriefList for the ThemeProvider, kind 2 a PagedList for the TaskStore, and kind
     * 20 a List that is posted only when it differs from the one shown.
     */
    @Override
    public void onSuccess(Object obj)
    {
        switch (kind) {
        default:
            PaintingTaskBriefList paintingtasklist1 = (PaintingTaskBriefList)obj;
            Checks.checkParameterNotNull(paintingtasklist1, "t");
            ((ThemeProvider)field).resultData.postValue(new Resource(LoadState.SUCCESS, paintingtasklist1, null));
            break;

        case 2: // '\002'
            PagedList pagedlist = (PagedList)obj;
            Checks.checkParameterNotNull(pagedlist, "list");
            ((TaskStore)field).resultData.postValue(new Resource(LoadState.SUCCESS, pagedlist, null));
            break;

        case 20: // '\024'
            List list = (List)obj;
            Checks.checkParameterNotNull(list, "list");
            LibraryTaskListResource libraryResource = (LibraryTaskListResource)field;
            // The live data's current value is read directly; with no value yet, list1 is null and
            // the new list is always posted.
            Resource resource = (Resource)libraryResource.resultData.getValue();
            List list1 = resource == null ? null : (List)resource.data;
            // true while the new list matches the one already shown
            boolean flag2 = false;
            // The lists match only when sizes are equal and each same-index pair has the same
            // resolved key, localized name for the current default language, channel list,
            // achievement and preview image; the first difference clears flag2 and stops the scan.
            if (list1 != null && list.size() == list1.size()) {
                flag2 = true;
                int i = 0;
                for (Object librarytaskdata : list) {
                    int k = i + 1;
                    // Guard from the indexed iteration pattern: it throws if the index ever wraps
                    // negative.
                    if (i < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    LibraryTaskData librarytaskdata2 = (LibraryTaskData)librarytaskdata;
                    if (Checks.areEqual(((LibraryTaskData)list1.get(i)).resolveKey(), librarytaskdata2.resolveKey())) {
                        LibraryTaskData librarytaskdata1 = (LibraryTaskData)list1.get(i);
                        String s2 = Locale.getDefault().getLanguage();
                        Checks.checkExpressionNotNull(s2, "getLanguage(...)");
                        String s3 = librarytaskdata1.getLocalizedName(s2);
                        String s4 = Locale.getDefault().getLanguage();
                        Checks.checkExpressionNotNull(s4, "getLanguage(...)");
                        if (s3.equals(librarytaskdata2.getLocalizedName(s4))
                                && Checks.areEqual(((LibraryTaskData)list1.get(i)).getChannelList(), librarytaskdata2.getChannelList())
                                && Checks.areEqual(((LibraryTaskData)list1.get(i)).getAchievement(), librarytaskdata2.getAchievement())
                                && Checks.areEqual(((LibraryTaskData)list1.get(i)).getImgPreview(), librarytaskdata2.getImgPreview())) {
                            i = k;
                            continue;
                        }
                    }
                    flag2 = false;
                    break;
                }
            }

            // An unchanged list posts nothing and leaves libraryListUpdated as it was; e.g. a
            // second identical load is dropped, while a changed preview on one item triggers a
            // post.
            if (flag2) {
                return;
            }
            // The static flag is set before posting, so an observer reacting to the new value
            // already sees it true.
            TaskPreviewFragment.libraryListUpdated = true;
            libraryResource.resultData.postValue(new Resource(LoadState.SUCCESS, list, null));
            return;
        }
    }

    /**
     * Passes the reward amount and type to the holder's reward listener when one is set.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem)
    {
        ActivityIntents activityintents = ((RewardedAdHolder)field).rewardListener;
        if (activityintents != null)
            activityintents.onRewarded(rewardItem.getAmount(), rewardItem.getType());
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f)
    {
    }

    @Override
    public void onClose()
    {
        TaskItemListener taskitemlistener = ((RecommendListDialog)field).itemListener;
        if (taskitemlistener != null)
            taskitemlistener.onClose();
    }

    @Override
    public void onAction()
    {
        ((ActionHost)field).performAction();
    }

    /**
     * Logs the bundle as event _ae with origin clx; field must be an EventLoggerImpl.
     */
    @Override
    public void onAnalyticsEvent(Bundle bundle)
    {
        ((EventLoggerImpl)((EventLogger)field)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Wraps the role 17 map that putElement fills in a JsonObject.
     */
    public JsonObject toJsonObject()
    {
        return new JsonObject((LinkedHashMap)field);
    }

    /**
     * Kind 15 describes a join point: "method-execution".substring(7) is "execution", so a
     * signature described as Foo.bar() gives execution(Foo.bar()). Other kinds use Object's
     * default text.
     */
    @Override
    public String toString()
    {
        switch (kind) {
        default:
            return super.toString();

        case 15: // '\017'
            AspectState aspectState = AspectState.instance;
            String temp = "method-execution".substring(7);
            return
                (new StringBuffer()).append(temp).append("(").append(((JoinPointSignature)field).describe()).append(")").toString();
        }
    }

    /**
     * Continuation run on app settings: null settings log a warning and complete with null without
     * sending anything. Otherwise the controller in the holder prepares its reports, sends them on
     * its worker executor and marks reportsHandled. Either way the returned task is already
     * complete with null.
     */
    @Override
    public Task then(Object obj)
    {
        Task task1;
        if ((AppSettings)obj == null)
        {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task1 = Tasks.forResult(null);
        }
        else
        {
            ObjectHolder holder = (ObjectHolder)field;
            // Reports are prepared before sending, and reportsHandled is set only after
            // sendReports returns.
            ReportController.prepareReports((ReportController)holder.value);
            ReportController controller = (ReportController)holder.value;
            controller.reportCoordinator.sendReports(null, (WorkerExecutor)controller.worker.executor);
            controller.reportsHandled.trySetResult(null);
            task1 = Tasks.forResult(null);
        }
        return task1;
    }

    /**
     * Forwards the long press to the dialog's listener if set, logs a click event for the pressed
     * card and, when a pending task exists, one for it too, then clears the static sheetVisible
     * flag and dismisses the dialog allowing state loss.
     */
    @Override
    public void onItemLongPress(int i, PaintingTaskBrief paintingtaskbrief)
    {
        RecommendListDialog dialog = (RecommendListDialog)field;
        TaskItemListener taskitemlistener = dialog.itemListener;
        if (taskitemlistener != null)
            taskitemlistener.onItemLongPress(i, paintingtaskbrief);
        Analytics analytics = AnalyticsDefaults.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", paintingtaskbrief.getId());
        bundle.putString("from", "longpress");
        Analytics.logEvent(bundle, "RecommendList_Image_onClick");
        PaintingTaskBrief paintingtaskbrief1 = dialog.pendingTask;
        if (paintingtaskbrief1 != null) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("cardName", paintingtaskbrief1.getId());
            Analytics.logEvent(bundle1, "ListLongPress_Image_onClick");
        }
        // sheetVisible is static, so clearing it affects every RecommendListDialog, and it is
        // cleared before the dismiss call.
        RecommendListDialog.sheetVisible = false;
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Parses a registration response bundle. A registration_id, or failing that an unregistered
     * value, is returned; otherwise an error of RST throws INSTANCE_ID_RESET, any other error
     * throws its own text, and a bundle with neither logs the bundle and throws
     * SERVICE_NOT_AVAILABLE. A null bundle throws SERVICE_NOT_AVAILABLE too.
     */
    @Override
    public Object then(Task task1)
    {
        try {
            ((RegistrationClient)field).getClass();
            // getResult(IOException.class) rethrows an IOException the task failed with as is;
            // other failures surface as the task's runtime exception.
            Bundle bundle = (Bundle)task1.getResult(IOException.class);
            if (bundle == null)
                throw new IOException("SERVICE_NOT_AVAILABLE");
            String obj = bundle.getString("registration_id");
            if (obj == null)
            {
                obj = bundle.getString("unregistered");
                if (obj == null)
                {
                    String error = bundle.getString("error");
                    // RST is checked before the general error case, so it maps to
                    // INSTANCE_ID_RESET rather than to its own text.
                    boolean flag = "RST".equals(error);
                    if (flag)
                        throw new IOException("INSTANCE_ID_RESET");
                    if (error != null)
                        throw new IOException(error);
                    String s = String.valueOf(bundle);
                    // The capacity adds 21, the length of the Unexpected response: prefix with its
                    // trailing space, to the bundle text length.
                    Log.w("FirebaseInstanceId", StringBuilders.appendAll(new StringBuilder(s.length() + 21), "Unexpected response: ", s), new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return obj;
        }
        catch (Throwable throwable) {
            // sneakyThrow lets the checked IOException leave this method, which declares no
            // checked exceptions, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

	/**
	 * General constructor: sets both role ints to i and stores the role's target object, which
	 * each role method casts to its expected type.
	 */
	public MultiCallback(Object obj, int i)
    {
        type = i;
        kind = i;
        field = obj;
    }

    /**
     * Download role: field holds a HandlerRef whose handler is a DownloadRequestHandler. The
     * request gets method GET and its id is registered with the string in the handler's options,
     * which must be non-null.
     */
    public void onDownloadRequest(DownloadInfo info)
    {
        DownloadRequestHandler handler = (DownloadRequestHandler)((HandlerRef)field).handler;
        DownloadRequests.applyMethod(info, "GET");
        ObjectHolder options = handler.options;
        options.getClass();
        DownloadRequests.register(info.getId(), (String)options.value);
    }

	/**
	 * Schedules the session event on the transport named FIREBASE_APPQUALITY_SESSION with json
	 * encoding at default priority; field supplies the transport source through get().
	 */
	public void sendSessionEvent(SessionEvent sessionEvent)
    {
        ((TransportSourceImpl)(TransportSource)((ValueProvider)field).get()).getTransport("FIREBASE_APPQUALITY_SESSION", new EncodingName("json"), new EventTransformer(this, 23)).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT, null), new ScheduleCallback(5));
    }

    /**
     * Only checks the target: throws NullPointerException if field is null and ClassCastException
     * if it is not a TargetComponent.
     */
    public void ensureTarget()
    {
        ((TargetComponent)field).getClass();
    }


    /**
     * Role 21 constructor; only the activity is stored as the target.
     */
    public MultiCallback(LocalTaskListContainerFragment fragment, FragmentActivity fragmentActivity)
    {
        type = 21;
        kind = 21;
        field = fragmentActivity;
    }

    /**
     * Tells the mediation callback that the video completed, if the NativeAdMapper target has one.
     */
    @Override
    public void onComplete(MediaView mediaView)
    {
        MediationNativeAdCallback mediationnativeadcallback = ((NativeAdMapper)field).nativeAdCallback;
        if (mediationnativeadcallback != null)
            mediationnativeadcallback.onVideoComplete();
    }

    // Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged, checked or
        // not; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }

	/**
	 * Encodes obj as JSON text with the adapters, name strategy, indent and lenient setting of the
	 * JsonEncoderConfig target; the encoder is finished and flushed before the writer's text is
	 * read.
	 */
	public String encodeToString(Object obj)
    {
        StringWriter stringwriter = new StringWriter();
        try
        {
            JsonStreamEncoder f = new JsonStreamEncoder(stringwriter, ((JsonEncoderConfig)field).adapters, ((JsonEncoderConfig)field).nameStrategy, ((JsonEncoderConfig)field).indent, ((JsonEncoderConfig)field).lenient);
            f.encode(obj);
            f.finish();
            f.writer.flush();
        }
        catch (IOException ioexception)
        {
            // encoding errors are ignored; whatever was written is returned
        }
        return stringwriter.toString();
    }

	/**
	 * Role 13 constructor: starts a new HandlerThread named after s, e.g. s of main gives
	 * BlockCanary-main, and keeps a Handler on its looper as the target; the thread keeps looping
	 * after construction.
	 */
	public MultiCallback(String s)
    {
        type = 13;
        kind = 13;
		HandlerThread handlerThread = new HandlerThread("BlockCanary-".concat(s));
        handlerThread.start();
        field = new Handler(handlerThread.getLooper());
    }
}
