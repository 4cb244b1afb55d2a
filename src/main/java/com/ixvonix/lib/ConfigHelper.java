/*
 * Collects several unrelated helpers behind one class. It parses remote settings and a onedtid
 * response, reads colours from JSON, picks zxing barcode writers, and builds PaintingTaskActivity
 * intents. It also converts between JSON strings and string maps, and handles the upload callback
 * for event reports. Instance methods branch on the type given at construction: type 10 makes
 * parse return defaults, and type 2 makes createComponent build an executor-backed dispatcher.
 * Static state holds a lazily created LiveData holder and a set of shared instances.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.iid.Registrar;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.worker.LocalPushWorker;
import com.tonyodev.fetch2core.Extras;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Many interface methods here are no-ops or return fresh objects. Only parse and createComponent
 * depend on type.
 */
public final class ConfigHelper implements SettingsParser, ColorReader, ComponentProvider, ServiceStub, Callback, ConfigLoader, BarcodeEncoder {

    /**
     * Created on the first call to getLiveData and reused afterwards.
     */
    public static LiveDataHolder liveDataHolder;

    public static boolean initialized;
    public static boolean ready;

    /**
     * Selects behaviour in parse (10 returns defaults) and createComponent (2 builds a
     * dispatcher). Other values take the default branches.
     */
    public final int type;

    /**
     * Returns the onedtid value and its refreshTime from the response's "data" object. An empty
     * input, a wrong propertyName, a missing "data" object or a parse failure all yield the
     * fallback entity ("", -1).
     */
    public static OnDtEntity parseOneDt(String raw) {
        if (TextUtils.isEmpty(raw)) {
            BadgeCompletion.logDebug("%s : empty one dt", "OneDTParser");
            return new OnDtEntity("", -1L);
        }

        try {
            JSONObject response = new JSONObject(raw);
            String ONE_DT_PROPERTY_NAME = "onedtid";
            JSONObject resultWrapper = response.optJSONObject("data");
            // The propertyName match ignores case, and a missing propertyName reads as "", which
            // never matches.
            if (resultWrapper != null && ONE_DT_PROPERTY_NAME.equalsIgnoreCase(resultWrapper.optString("propertyName", ""))) {
                String ONE_DT_VALUES_PROPERTY_VALUE = "propertyValue";
                String oneDt = resultWrapper.optString(ONE_DT_VALUES_PROPERTY_VALUE, "");
                String ONE_DT_VALUES_REFRESH_INTERVAL = "refreshTime";
                long refreshInMillis = resultWrapper.optLong(ONE_DT_VALUES_REFRESH_INTERVAL, -1L);
                return new OnDtEntity(oneDt, refreshInMillis);
            }
        } catch (Exception e) {
            // Only thrown exceptions are reported. A well-formed response with the wrong property
            // falls through to the fallback without a report.
            BadgeCompletion.reportError(IgniteErrorType.ONE_DT_PARSE_ERROR, e);
            BadgeCompletion.logDebug("%s : failed parse one dt", "OneDTParser");
        }

        return new OnDtEntity("", -1L);
    }

    /**
     * Returns milliseconds from now until the earliest end point of the four launch windows, each
     * computed from the stored last-launch time (0 if never saved). For example, if the earliest
     * end point is now + 5000, the result is 5000. The result can be negative when that end point
     * has passed.
     */
    public static final Long getTimeToNextLaunch() {
        int pushState = LocalPushWorker.state;
        boolean prefsLoaded = Prefs.loaded;
        Long[] endPoints = new Long[4];
        long lastLaunch = Prefs.getPreferences().getLong("prefAppLastLaunchTimestamp", 0L);
        endPoints[0] = LaunchWindow.FIRST_SLOT.nextEndPoint(lastLaunch);
        endPoints[1] = LaunchWindow.THIRD_SLOT.nextEndPoint(lastLaunch);
        endPoints[2] = LaunchWindow.FOURTH_SLOT.nextEndPoint(lastLaunch);
        endPoints[3] = LaunchWindow.SECOND_SLOT.nextEndPoint(lastLaunch);

        // A minimum of Long.MAX_VALUE means every window returned MAX_VALUE, and the method then
        // returns null instead of a huge delay.
        Long endPoint = (Long) kotlin.collections.CollectionsKt.minOrNull((Iterable<Long>) ArrayHelpers.toList(endPoints));
        return endPoint != null && endPoint.longValue() != Long.MAX_VALUE
                ? Long.valueOf(endPoint.longValue() - System.currentTimeMillis()) : null;
    }

    /**
     * Type 10 ignores the JSON entirely. Every other type reads each field with the same fallback
     * values that createDefaultSettings uses.
     */
    @Override public SettingsModel parse(ConfigHelper ic, JSONObject json) throws JSONException {
        switch (this.type) {
            case 10:
                return createDefaultSettings(ic);
            default:
                int version = json.optInt("settings_version", 0);
                int cacheDuration = json.optInt("cache_duration", 3600); //1 hour
                double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
                double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
                int onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60);

                // Without a "session" object, the default of 8 comes from querying an empty
                // object. The second argument is always 7.
                SessionSettings session = json.has("session") ?
                        new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 7) :
                        new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), 7);

                // Unlike the other fields, "features" is required: getJSONObject throws
                // JSONException when it is absent.
                JSONObject featuresObject = json.getJSONObject("features");
                FeatureFlagData features = new FeatureFlagData(
                        featuresObject.optBoolean("collect_reports", true),
                        featuresObject.optBoolean("collect_anrs", false),
                        featuresObject.optBoolean("collect_build_ids", false));

                // With no explicit expires_at, the expiry is now plus cache_duration seconds. The
                // default 3600 gives now + 3,600,000 ms, and the 1000L keeps the multiplication in
                // long arithmetic.
                long expiresAt = json.has("expires_at") ?
                        json.optLong("expires_at") :
                        cacheDuration * 1000L + System.currentTimeMillis();

                return new SettingsModel(
                        expiresAt,
                        session,
                        features,
                        onDemandUploadRatePerMinute,
                        onDemandBackoffBase,
                        onDemandBackoffStepDuration
                );
        }
    }

    @Override
    public Object read(JsonInput input, float max2) throws IOException {
        boolean isArray = input.peek() == 1;
        if (isArray) input.beginArray();
        double r = input.nextDouble();
        double g = input.nextDouble();
        double b = input.nextDouble();
        double a = input.nextDouble();
        if (isArray) input.endArray();

        // Values in the 0..1 range are scaled up to 0..255.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) a *= 255;
        }

        // The int casts truncate rather than round, so 127.5 becomes 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Maps the format's index to a zxing writer wrapped in WriterEncoder, or to a ScaledEncoder
     * for indices 6, 7 and 15. Indices 9, 12, 13 and any others throw IllegalArgumentException
     * naming the format.
     */
    @Override public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap hints) {
        BarcodeEncoder barcodeEncoder;
        switch (DescriptorBuilder.indexOf(format)) {
            case 0:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.aztec.AztecWriter());
                break;
            case 1:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.CodaBarWriter());
                break;
            case 2:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.Code39Writer());
                break;
            case 3:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.Code93Writer());
                break;
            case 4:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.Code128Writer());
                break;
            case 5:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.datamatrix.DataMatrixWriter());
                break;
            case 6:
                barcodeEncoder = new ScaledEncoder(1);
                break;
            case 7:
                barcodeEncoder = new ScaledEncoder(0);
                break;
            case 8:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.ITFWriter());
                break;
            case 10:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.pdf417.PDF417Writer());
                break;
            case 11:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.qrcode.QRCodeWriter());
                break;
            case 14:
                barcodeEncoder = new WriterEncoder(new com.google.zxing.oned.UPCAWriter());
                break;
            case 15:
                barcodeEncoder = new ScaledEncoder(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(DescriptorBuilder.nameOf(format)));
        }
        // The chosen encoder gets the same contents, format and hints unchanged.
        return barcodeEncoder.encode(contents, format, hints);
    }

    /**
     * Each call returns a new, empty, naturally ordered set.
     */
    @Override public Object construct() {
        return new TreeSet<>();
    }

    @Override public void clear() {
    }

    /**
     * Returns a fresh StateHolder on every call; nothing is cached.
     */
    @Override public Object get() {
        return new StateHolder();
    }

    @Override public void setFlag(boolean isSleep) {
    }

    /**
     * Ignores its argument. nextInt can be negative, so the remainder lies in -14..14, and only
     * multiples of 15 give true, roughly one call in fifteen.
     */
    @Override public boolean shouldSample(boolean currentFlag) {
        return new Random().nextInt() % 15 == 0;
    }

    /**
     * Type 2 looks up the Executor registered under BlockingQualifier and adapts it to a coroutine
     * dispatcher. Every other type delegates to the Firebase iid Registrar.
     */
    @Override public Object createComponent(ComponentContainer c) {
        switch (this.type) {
            case 2:
                Object e = c.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                Checks.checkExpressionNotNull(e, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return CoroutineUtils.toDispatcher((Executor) e);
            default:
                return Registrar._lambda$getComponents$1$Registrar(c);
        }
    }

    /**
     * Always reports disabled.
     */
    @Override public boolean isEnabled() {
        return false;
    }

    /** @noinspection unchecked*/
    public static Extras parseExtras(String jsonString) {
        try {
            Checks.checkParameterNotNull(jsonString, "jsonString");
            Map extrasMap = new LinkedHashMap<String, String>();
            JSONObject json = new JSONObject(jsonString);
            Iterator keys = json.keys();
            Checks.checkExpressionNotNull(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = (String) keys.next();
                extrasMap.put(key, json.getString(key));
            }
            return new Extras(extrasMap);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Method to convert Extras to JSON string
    /** @noinspection rawtypes*/
    public static String extrasToJson(Extras extras) {
        try {
            Checks.checkParameterNotNull(extras, "extras");
            Map extrasMap = extras.getMap();
            // An empty map short-circuits to "{}" without building a JSONObject.
            if (extrasMap.isEmpty()) {
                return "{}";
            }

            JSONObject json = new JSONObject();
            // Values are put as the map holds them, so the JSON output keeps their types rather
            // than forcing strings.
            for (Map.Entry entry : (Set<Map.Entry>) MapHelper.copyOf(extrasMap).entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            String jsonString = json.toString();
            Checks.checkNotNull(jsonString);
            return jsonString;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Method to convert JSON string to LinkedHashMap (for extras)
    public static LinkedHashMap jsonToMap(String jsonString) {
        try {
            Checks.checkParameterNotNull(jsonString, "jsonString");

            LinkedHashMap map = new LinkedHashMap();
            JSONObject json = new JSONObject(jsonString);
            Iterator keys = json.keys();
            Checks.checkExpressionNotNull(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = (String) keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** @noinspection LiveDataEnsureMainThread */
    public static MutableLiveData getLiveData() {
        LiveDataHolder holder = liveDataHolder;
        if (holder != null) {
            return holder.liveData;
        } else {
            liveDataHolder = new LiveDataHolder();
            return liveDataHolder.liveData;
        }
    }

    @Override public void release() {
    }

    @Override public void reset() {
    }

    /**
     * A failed upload is only logged, and only when the debug flag is on. Pending events are kept.
     */
    @Override public void onFailure(Call call, Throwable t) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(t, "t");
        String message = "uploadEventReport onFailure " + t;
        Checks.checkParameterNotNull(message, "msg");
        if ((Boolean) DebugFlags.loggingEnabled.invoke()) {
            Log.d("EventReporter", message);
        }
    }

    /**
     * Pending analytics events are cleared only when the body parses and its error code is 0. A
     * null body or any non-zero code keeps them for a later upload.
     */
    @Override public void onResponse(Call call, Response response) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(response, "response");
        String message = "uploadEventReport onResponse " + response;
        Checks.checkParameterNotNull(message, "msg");
        if ((Boolean) DebugFlags.loggingEnabled.invoke()) {
            Log.d("EventReporter", message);
        }
        EventReportResult reportResult = (EventReportResult) response.body();
        if (reportResult == null || reportResult.getErrorCode() != 0) {
            return;
        }
        Analytics analytics = AnalyticsDefaults.analytics;
        AnalyticsDefaults.pendingEvents.clear();
    }


    /**
     * setCurrentTask runs before the intent is built, so the task is registered even if the caller
     * never starts the activity.
     */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief paintingTaskBrief, String str) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(paintingTaskBrief, "taskBrief");
        setCurrentTask(paintingTaskBrief);
        Intent intent = new Intent(context, PaintingTaskActivity.class);
        intent.putExtra("extra_id", paintingTaskBrief.getId());
        intent.putExtra("from", str);
        return intent;
    }

    // Bits of the mask replace the matching optional arguments with "".
    public static Intent createTaskIntentWithDefaults(Context context, PaintingTaskBrief paintingTaskBrief, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i) {
        // For example, a mask of 528 (16 | 512) blanks themeName and realFrom and passes the rest
        // through. subjectKey is always "", and other bits have no effect in this method.
        String themeName = (16 & i) != 0 ? "" : str3;
        String themeBrief = (32 & i) != 0 ? "" : str4;
        String themePreview = (64 & i) != 0 ? "" : str5;
        String moduleKey = (128 & i) != 0 ? "" : str6;

        String realFrom = (512 & i) != 0 ? "" : str7;
        return createTaskIntentWithTheme(context, paintingTaskBrief, str, str2, themeName, themeBrief, themePreview, moduleKey, "", realFrom);
    }

    /**
     * Only context, taskBrief and the theme and module strings are null-checked. from, subjectKey
     * and real_from are stored as given.
     */
    public static Intent createTaskIntentWithTheme(Context context, PaintingTaskBrief paintingTaskBrief, String str, String str2, String str3, String str4, String str5, String str6, String subjectKey, String str8) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(paintingTaskBrief, "taskBrief");
        Checks.checkParameterNotNull(str2, "themeKey");
        Checks.checkParameterNotNull(str3, "themeName");
        Checks.checkParameterNotNull(str4, "themeBrief");
        Checks.checkParameterNotNull(str5, "themePreview");
        Checks.checkParameterNotNull(str6, "moduleKey");
        setCurrentTask(paintingTaskBrief);
        Intent intent = new Intent(context, PaintingTaskActivity.class);
        intent.putExtra("extra_id", paintingTaskBrief.getId());
        intent.putExtra("from", str);
        intent.putExtra("extra_theme_key", str2);
        intent.putExtra("extra_module_key", str6);
        intent.putExtra("extra_theme_name", str3);
        intent.putExtra("extra_theme_brief", str4);
        intent.putExtra("extra_theme_preivew", str5);
        intent.putExtra("extra_subject_key", subjectKey);
        intent.putExtra("real_from", str8);
        return intent;
    }

    /**
     * Stores the brief in the current AppState and then tracks its id against the application.
     * checkNotNull fails if PaintingApplication.instance has not been set yet.
     */
    public static void setCurrentTask(PaintingTaskBrief paintingTaskBrief) {
        Checks.checkParameterNotNull(paintingTaskBrief, "taskBrief");
        AppState processUtils = AppState.INSTANCE;
        AppState.current().setTaskBrief(paintingTaskBrief);
        ConfigHelper2 loader = CacheRegistry.loader;
        PaintingApplication paintingApplication = PaintingApplication.instance;
        Checks.checkNotNull(paintingApplication);
        ConfigHelper2.trackTask(paintingApplication, paintingTaskBrief.getId());
    }


    // Method to convert Map to JSON string for headers
    public static String headersToJson(Map headerMap) {
        try {
            Checks.checkParameterNotNull(headerMap, "headerMap");
            if (headerMap.isEmpty()) {
                return "{}";
            }
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            String jsonString = json.toString();
            Checks.checkNotNull(jsonString);
            return jsonString;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ConfigHelper(int type) {
        this.type = type;
    }

    /**
     * Shared instances for types 0, 1, 2, 4 and 5. instance5 is volatile and not final, so it can
     * be swapped at run time.
     */
    public static final ConfigHelper defaultInstance = new ConfigHelper(0);
    public static final ConfigHelper instance1 = new ConfigHelper(1);
    public static final ConfigHelper instance2 = new ConfigHelper(2);
    public static final ConfigHelper instance4 = new ConfigHelper(4);
    public static volatile ConfigHelper instance5 = new ConfigHelper(5);

    /**
     * Produces the same values parse falls back to: expiry one hour ahead (3,600,000 ms), session
     * limits 8 and 7, only collect_reports on, and rates 10.0, 1.2 and 60. The ic argument is
     * unused.
     */
    public static SettingsModel createDefaultSettings(ConfigHelper ic) {
        SessionSettings session = new SessionSettings(8, 7);
        FeatureFlagData features = new FeatureFlagData(true, false, false);
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new SettingsModel(expiresAt, session, features, 10.0, 1.2, 60);
    }

    /**
     * Checks SharedHolder.instance, and only when it is null locks this object, rechecks and
     * creates it. Once set, callers skip the lock.
     */
    public SharedHolder getInstance() {
        SharedHolder sharedHolder = SharedHolder.instance;
        if (sharedHolder == null) {
            synchronized (this) {
                sharedHolder = SharedHolder.instance;
                if (sharedHolder == null) {
                    sharedHolder = new SharedHolder();
                    SharedHolder.instance = sharedHolder;
                }
            }
        }
        return sharedHolder;
    }

    /**
     * Returns false at once while ErrorReporter marks this object as crashing. Otherwise it runs
     * the integrity model on an all-zero 1x30 feature vector with the value as text input.
     */
    public boolean checkIntegrity(String value) {
        if (ErrorReporter.isCrashing(this)) {
            return false;
        }
        try {
            String res = null;
            if (!ErrorReporter.isCrashing(this)) {
                try {
                    float[][] vector = new float[1][30];
                    Arrays.fill(vector[0], 0f);

                    IntegrityDetector detector = IntegrityDetector.instance;
                    String[] detectResults = IntegrityDetector.detect(ModelTask.MTML_INTEGRITY_DETECT, vector, new String[]{value});

                    if (detectResults != null) {
                        // A null result array or a null first label counts as "none", which yields
                        // false. Any other label yields true.
                        res = detectResults[0] != null ? detectResults[0] : "none";
                    } else
                        res = "none";
                } catch (Throwable t) {
                    ErrorReporter.handleThrowable(this, t);
                }
            }
            return !"none".equals(res);
        } catch (Throwable th) {
            ErrorReporter.handleThrowable(this, th);
        }
        return false;
    }

    @Override public void setActive(boolean isActive) {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into no check, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
