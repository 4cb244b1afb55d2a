/*
 * Provides a base kotlinx.serialization encoder together with a companion of static helpers for
 * coroutine scopes, value clamping, serial descriptors, JSON parsing, open-addressed table
 * lookups, ad request creation, purchase lookup and painting-task launching. In the encoder, every
 * typed element call first goes through beginElement and then the matching value method. String,
 * boolean, char, float, double and enum values all funnel into encodeValue, while integral types
 * are left abstract for subclasses. The companion helpers share little state: createAdRequest
 * caches a reflected constructor in two mutable companion fields, and serializer reuses the shared
 * directExecutor.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.Merchandise
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.google.gson.internal.Streams
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Structures, collections and inline values are all written to this same instance, so a subclass
 * sees one flat stream of beginElement and value calls. It must implement the four integral
 * encoders and override encodeValue for any other primitive it accepts.
 */
abstract class AbstractSerialEncoder : Encoder, CompositeEncoder {

    companion object {
        @JvmField
        var sDTBAdRequestConstr: Constructor<DTBAdRequest>? = null

        @JvmField
        var sDTBAdRequestUsesCtx: Boolean = false

        @JvmField
        var seedKey: String = "W4zrAsG4L6"

        /**
         * Shared executor that serializer passes to both task continuations.
         */
        @JvmField
        val directExecutor = DirectExecutor(0)

        /**
         * Shared zero-length array returned by toDescriptorArray for null or empty input, so no
         * new array is allocated in that case.
         */
        @JvmField
        val emptyDescriptor: Array<SerialDescriptor> = arrayOf()

        @JvmStatic
        fun scopeOf(context: CoroutineContext): CoroutineScope {
            // A job is added when the context has no Job, so cancel() on this scope never
            // fails for lack of one.
            return CoroutineScope(if (context.get(Job) == null) context.plus(Job()) else context)
        }

        @JvmStatic
        fun createMainScope(): CoroutineScope {
            // The job is a SupervisorJob, so a failing child does not cancel the scope or its
            // other children.
            val job = createJob()
            val context = job + Dispatchers.Main
            return CoroutineScope(context)
        }

        @JvmStatic
        fun createJob(): CompletableJob {
            // A null parent makes this a root job: it is cancelled only explicitly, never by an
            // outer job.
            return SupervisorJob(null)
        }

        @JvmStatic
        fun Throwable.buildErrorParams(errorInfo: ErrorInfo?): Array<Any?> {
            // Produces a flat key/value array for logging, for example IllegalStateException("x")
            // with an ErrorInfo gives exception_name, IllegalStateException, description, x,
            // stack_trace, its text, error_code, and the code. That is four pairs and eight slots.
            val pairList = ArrayList<Pair<String, Any?>>(3)
            pairList.add(Pair("exception_name", javaClass.simpleName))
            pairList.add(Pair("description", message))
            val stringWriter = StringWriter()
            // The full stack trace is rendered into a string through a PrintWriter; the
            // stack_trace pair is added only when that text is non-empty.
            printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.buffer.toString()
            if (!TextUtils.isEmpty(stackTrace)) {
                pairList.add(Pair("stack_trace", stackTrace))
            }
            // error_code is appended only when errorInfo is non-null, so the array has six or
            // eight slots depending on this and on the trace.
            errorInfo?.let {
                pairList.add(Pair("error_code", it.code))
            }
            // Keys at even positions, values at the following odd positions.
            val resultArray = Array<Any?>(pairList.size * 2) {
                if (it % 2 == 0) pairList[it / 2].first else pairList[it / 2].second
            }
            return resultArray
        }

        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            vararg typeParameters: SerialDescriptor,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptor {
            // Blank names fail here with IllegalArgumentException before the library builder runs;
            // builderAction then runs with the builder as its argument.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            return kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters) {
                builderAction.invoke(this)
            }
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Class-kind descriptors are rejected here and must go through
            // buildClassSerialDescriptor instead. The name check above throws the same exception
            // type as require would.
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            @OptIn(InternalSerializationApi::class)
            return kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) {
                builderAction.invoke(this)
            }
        }

        @JvmStatic
        fun SerialDescriptor.toSet(): Set<*> {
            // Collects every element name of the descriptor; duplicates collapse, so the set size
            // can be smaller than elementsCount.
            val names = HashSet<Any?>(elementsCount)
            val count = elementsCount
            for (i in 0 until count) {
                names.add(getElementName(i))
            }
            return names
        }

        @JvmStatic
        fun CoroutineScope.cancel() {
            // Scopes without a Job cannot be cancelled and throw IllegalStateException.
            val job = coroutineContext.get(Job)
                ?: error("Scope cannot be cancelled because it does not have a job: $this")
            job.cancel(null)
        }

        @JvmStatic
        fun <T : Any> createProxy(clazz: Class<T>, handler: InvocationHandler?): T? {
            // A null handler yields null instead of a proxy. Otherwise the proxy implements only
            // clazz, uses this class's loader, and clazz must be an interface or Proxy throws
            // IllegalArgumentException.
            val proxyHandler = handler ?: return null
            return clazz.cast(
                Proxy.newProxyInstance(
                    AbstractSerialEncoder::class.java.classLoader,
                    arrayOf<Class<*>>(clazz),
                    proxyHandler
                )
            )
        }

        @JvmStatic
        fun coerceAtLeast(value: Float, minimum: Float): Float {
            // A NaN value fails the comparison and is returned unchanged.
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun coerceAtLeast(value: Long, minimum: Long): Long {
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun coerceAtMost(value: Long, maximum: Long): Long {
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun coerceFromZero(value: Int, maximum: Int): Int {
            // Clamps into 0..maximum, for example (7, 5) gives 5 and (-3, 5) gives 0. A negative
            // maximum leaves no valid range and throws.
            if (maximum < 0) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum 0."
                )
            }
            if (value < 0) {
                return 0
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceIn(value: Long, minimum: Long, maximum: Long): Long {
            // The range check runs before clamping, so an inverted range throws even when value
            // already lies between the bounds.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceIn(value: Long, range: LongRange): Long {
            // An empty range such as 5L..1L throws; otherwise 12L into 0L..10L gives 10L and -4L
            // gives 0L.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            if (result < range.first) {
                result = range.first
            } else if (result > range.last) {
                result = range.last
            }
            return result
        }

        @JvmStatic
        fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            // Null and empty lists both map to the shared emptyDescriptor; other lists are copied
            // into a new array.
            val nonEmpty = if (list == null || list.isEmpty()) null else list
            return nonEmpty?.toTypedArray() ?: emptyDescriptor
        }

        @JvmStatic
        fun awaitResult(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val coroutine: suspend () -> Any? = { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            // Starts without dispatching; returns the result directly if nothing suspends, or
            // COROUTINE_SUSPENDED, after which continuation receives the result later.
            return coroutine.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun resolveAdNetwork(): DTBAdNetwork {
            var adNetwork: DTBAdNetwork
            try {
                adNetwork = DTBAdNetwork.GOOGLE_AD_MANAGER
                // CUSTOM_MEDIATION is looked up by name, so if the enum lacks that constant,
                // valueOf throws and MAX is used instead.
                adNetwork = java.lang.Enum.valueOf(DTBAdNetwork::class.java, "CUSTOM_MEDIATION")
            } catch (e: Exception) {
                e.printStackTrace(System.err)
                adNetwork = DTBAdNetwork.MAX
            }
            return adNetwork
        }

        @JvmStatic
        fun createAdRequest(): DTBAdRequest? {
            var dtbAdRequest: DTBAdRequest? = null
            try {
                val constructor = sDTBAdRequestConstr
                // When a constructor is cached, sDTBAdRequestUsesCtx decides which argument list
                // is passed to it.
                if (constructor != null) {
                    if (sDTBAdRequestUsesCtx) {
                        // The context is taken from ContextHolder's reference first, then
                        // ContextProvider.current(), then PaintingApplication.appContext, which
                        // must be non-null at that point.
                        var context = ContextHolder.reference?.get() as Context?
                        if (context == null) {
                            context = ContextProvider.current()
                            if (context == null) {
                                context = PaintingApplication.appContext!!
                            }
                        }
                        dtbAdRequest = constructor.newInstance(context, DTBAdNetworkInfo(resolveAdNetwork()))
                    } else {
                        dtbAdRequest = constructor.newInstance()
                    }
                } else {
                    // First call: the no-argument constructor is looked up and cached; if it is
                    // missing, getConstructor throws and control moves to the catch below.
                    val noArgConstructor = DTBAdRequest::class.java.getConstructor()
                    sDTBAdRequestConstr = noArgConstructor
                    if (noArgConstructor != null) {
                        dtbAdRequest = noArgConstructor.newInstance()
                    }
                }
            } catch (e: Exception) {
                // Any exception above, including a failed instantiation through a cached
                // constructor, switches to the (Context, DTBAdNetworkInfo) constructor. The flag
                // is set before the lookup so it matches the constructor cached next.
                try {
                    sDTBAdRequestUsesCtx = true
                    val contextConstructor = DTBAdRequest::class.java.getConstructor(
                        Context::class.java,
                        DTBAdNetworkInfo::class.java
                    )
                    sDTBAdRequestConstr = contextConstructor
                    if (contextConstructor != null) {
                        var context = ContextHolder.reference?.get() as Context?
                        if (context == null) {
                            context = ContextProvider.current()
                            if (context == null) {
                                context = PaintingApplication.appContext!!
                            }
                        }
                        dtbAdRequest = contextConstructor.newInstance(context, DTBAdNetworkInfo(resolveAdNetwork()))
                    }
                } catch (re: Exception) {
                    // If the context constructor also fails, the flag is reset and null is
                    // returned. sDTBAdRequestConstr keeps whatever was last assigned.
                    sDTBAdRequestUsesCtx = false
                }
            }
            return dtbAdRequest
        }

        @JvmStatic
        fun newBufferArray(maxSize: Int): Any {
            // Only powers of two from 2 to 2^30 pass; for example 96 fails because
            // highestOneBit(96) is 64.
            require(maxSize >= 2 && maxSize <= 1073741824 && Integer.highestOneBit(maxSize) == maxSize) {
                StringBuilder(52)
                    .append("must be power of 2 between 2^1 and 2^30: ")
                    .append(maxSize)
                    .toString()
            }

            return when {
                // The element width follows the size so that getArrayValue can store indices up to
                // the size. For example, 256 gives a ByteArray (unsigned 0..255), 512 gives a
                // ShortArray and 131072 gives an IntArray.
                maxSize <= 256 -> ByteArray(maxSize)
                maxSize <= 65536 -> ShortArray(maxSize)
                else -> IntArray(maxSize)
            }
        }

        @JvmStatic
        fun downloadUrlContent(context: Context, strUrl: String?): String {
            var inputStream: InputStream? = null
            var conn: HttpURLConnection? = null
            var result: ByteArrayOutputStream? = null
            return try {
                val url = URL(strUrl)
                val urlConnection = url.openConnection()
                // The connection is wrapped for network tracing before any settings are applied;
                // the cast assumes an http or https URL.
                conn = FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection
                conn.readTimeout = 10000
                conn.connectTimeout = 10000
                conn.requestMethod = "GET"
                conn.setRequestProperty("connection", "Keep-Alive")
                conn.setRequestProperty("Accept-Charset", "UTF-8")
                conn.setRequestProperty("Accept-Language", Locale.getDefault().toString())
                conn.setRequestProperty("User-Agent", UserAgent.build(context, UserAgentType.DEFAULT.value))
                val responseCode = conn.responseCode
                // Only 2xx responses are read. Others throw, and that exception is caught just
                // below and rewrapped with the URL, so callers always see a RuntimeException.
                if (200 <= responseCode && responseCode < 300) {
                    inputStream = conn.inputStream
                    result = ByteArrayOutputStream()

                    val data = ByteArray(128)
                    var count: Int
                    // Copies the body in 128-byte chunks until read returns -1; toString then
                    // decodes the bytes with the platform default charset.
                    while (inputStream.read(data).also { count = it } != -1) {
                        result.write(data, 0, count)
                    }
                    result.flush()
                    result.toString()
                } else {
                    throw RuntimeException("responseCode is not 200 ... " + conn.responseCode)
                }
            } catch (e: Exception) {
                throw RuntimeException("doGetUrl: " + strUrl + "\n" + "response has Exception: " + e.message)
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }
                try {
                    result?.close()
                } catch (e: IOException) {
                }
                conn?.disconnect()
            }
        }

        @JvmStatic
        fun getMerchandiseBySku(sku: String?): Merchandise? {
            // Null or blank SKUs return null at once; any SKU not listed below also falls through
            // to null.
            if (sku == null || sku.isBlank()) return null
            when (sku) {
                "1.99usd_400coins" -> return Merchandise(400, RewardMode.ONE_SHOT, true)
                "2.99usd_600diamonds_20hints" -> return Merchandise(600, RewardMode.ONE_SHOT, true)
                "3.99usd_800diamonds" -> return Merchandise(800, RewardMode.ONE_SHOT, true)
                "4.99_remove_ads", "5.99usd_removeads", "6.99_removeads" -> return Merchandise(
                    0,
                    RewardMode.ONE_SHOT,
                    true
                )
                "5.99usd_2000coins" -> return Merchandise(2000, RewardMode.ONE_SHOT, true)
                "1.99usd_12hints" -> return Merchandise(12, RewardMode.ONE_SHOT, true)
                "5.99_100hints" -> return Merchandise(100, RewardMode.ONE_SHOT, true)
                "0.99usd_100diamonds" -> return Merchandise(100, RewardMode.ONE_SHOT, true)
                "1.99usd_300diamonds" -> return Merchandise(300, RewardMode.ONE_SHOT, true)
                "4.99usd_50hints", "5.99usd_50hints" -> return Merchandise(50, RewardMode.ONE_SHOT, true)
                "8.99usd_year_discount" -> return Merchandise(0, RewardMode.GRANT_ALL, true)
                "3.99usd_1000coins" -> return Merchandise(1000, RewardMode.ONE_SHOT, true)
                "4.99usd_unlimitedhint", "4.99usd_unlimitedhints" -> return Merchandise(
                    Int.MAX_VALUE,
                    RewardMode.GRANT_ALL,
                    true
                )
                "9.99usd_unlimitedhints", "7.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas",
                "3.99usd_unlimitedhints" -> return Merchandise(
                    Int.MAX_VALUE,
                    RewardMode.GRANT_ALL,
                    true
                )
                "1.99usd_week_discount", "4.99usd_week" -> return Merchandise(
                    DrawingDefaults.weekPeriodCount,
                    RewardMode.PERIODICALLY,
                    true
                )
                "5.99usd_month_discount", "", "3.99usd_month_discount", "8.49usd_month_discount",
                "9.99usd_month_discount", "12.99usd_month", "12.99usd_month_discount",
                "4.99usd_month_discount" -> {
                    // For the monthly SKUs the result depends on the iap_ui_test_enable flag. Its
                    // default is read from settings.defaults and cast to Boolean, so that map must
                    // hold a Boolean under this key.
                    val settings = AdSettings.getInstance()
                    val defaultEnabled = settings.defaults.get("iap_ui_test_enable") as Boolean
                    return if (settings.isFlagEnabled("iap_ui_test_enable", defaultEnabled)) {
                        Merchandise(0, RewardMode.GRANT_ALL, true)
                    } else {
                        Merchandise(DrawingDefaults.monthPeriodCount, RewardMode.PERIODICALLY, true)
                    }
                }
                "19.99usd_year_discount", "29.99usd_year_discount", "59.99usd_year_discount",
                "9.99usd_year_discount", "39.99usd_year", "69.99usd_year_discount",
                "47.99usd_year_discount", "39.99usd_year_xmas", "89.99usd_year" -> return Merchandise(
                    0,
                    RewardMode.GRANT_ALL,
                    true
                )
                "29.99usd_unlimitedhints" -> return Merchandise(Int.MAX_VALUE, RewardMode.GRANT_ALL, true)
                "3.99usd_unlockhalloweenpics" -> return Merchandise(0, RewardMode.ONE_SHOT, true)
            }
            return null
        }

        @JvmStatic
        fun CoroutineScope.isActive(): Boolean {
            val job = coroutineContext.get(Job)
            // A scope without a Job counts as active.
            return job?.isActive ?: true
        }

        @JvmStatic
        fun showTaskDetail(
            lifecycleOwner: LifecycleOwner,
            brief: PaintingTaskBrief,
            dailyViewModel: DailyViewModel?,
            view: View?,
            adSpace: AdSpace?,
            callBack: BannerListener?,
            shouldShowAd: Boolean,
            defaultsMask: Int
        ) {
            // Set bits in defaultsMask make adSpace, callBack and shouldShowAd take their default values.
            val unlockAdSpace = if ((defaultsMask and 0x20) != 0) AdSpaces.unlockSpace() else adSpace!!
            // Bit 0x20 swaps in the unlock ad space, so when that bit is clear adSpace must be
            // non-null. Bit 0x40 drops the callback, and bit 0x80 recomputes shouldShowAd from
            // FeatureFlags and the space's availability.
            val callback = if ((defaultsMask and 0x40) != 0) null else callBack
            var supportCode = shouldShowAd
            if ((defaultsMask and 0x80) != 0) {
                supportCode = FeatureFlags.enabled && unlockAdSpace.isAvailable(true)
            }
            // Built for every call but invoked only in the ad branch below.
            val taskLaunchAction = TaskLaunchAction(lifecycleOwner, unlockAdSpace, view, callback, brief, 0)
            // Branches are tried in order: a finished task opens the detail dialog; otherwise an
            // ad ticket is used if one exists, then the ad path if supportCode is true, and
            // otherwise the task is launched directly.
            if (brief.executeStatus == ExecuteStatus.Done) {
                val dialog = AppUtils.createTaskFragment(null, brief.id)
                dialog.isCancelable = false
                var manager: FragmentManager? = null
                // Activities use their supportFragmentManager and fragments their child manager;
                // any other owner gets no dialog.
                if (lifecycleOwner is FragmentActivity) {
                    manager = lifecycleOwner.supportFragmentManager
                } else if (lifecycleOwner is Fragment) {
                    manager = lifecycleOwner.childFragmentManager
                }
                if (manager != null) {
                    dialog.show(manager, "task_detail_dialog")
                }
            } else if (dailyViewModel != null && dailyViewModel.hasAdTicket()) {
                var activity: Activity? = null
                if (lifecycleOwner is Activity) {
                    activity = lifecycleOwner
                } else if (lifecycleOwner is Fragment) {
                    activity = lifecycleOwner.activity
                }
                // Without an activity, the toast and the stored id are skipped, but the ticket is
                // still consumed and the task still launched.
                if (activity != null) {
                    val text = activity.getString(StringIds.use_ad_ticket_toast, dailyViewModel.ticketCount.get())
                    ToastHelper.makeText(activity, text, 1, 0).show()
                    val id = brief.id
                    // The task id is added to the stored set, written back, and then a sync of
                    // type_shared_preference is scheduled.
                    val shownIds = PrefsUtil.getStringSet(activity, "prefTaskIdSetShownEnterAd")
                    shownIds.add(id)
                    PrefsUtil.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownIds)
                    DataSync.schedule(activity, "type_shared_preference")
                }
                AdSpaces.unlockSpace().consumeTicket()
                launchPaintingTask(lifecycleOwner, brief, "daily")
                Analytics.logDocumentInitEvent(AnalyticsOperation.screen, "UnlockPic_UseAdCoupons")
            } else if (supportCode) {
                Analytics.logDocumentInitEvent(AnalyticsOperation.screen, "UnlockPic_Ad_ShouldShow")
                // Launching is handed to taskLaunchAction with a deferred action that carries the
                // same brief and the "daily" source.
                taskLaunchAction.invoke(DeferredAction2(lifecycleOwner, brief, "daily", null, 0))
            } else {
                launchPaintingTask(lifecycleOwner, brief, "daily")
            }
        }

        @JvmStatic
        fun findPermissionController(oidcTokenService: kotlin.reflect.KType): KClass<*> {
            // Throws ClassCastException unless the type's classifier is a class.
            return oidcTokenService.classifier as KClass<*>
        }

        @JvmStatic
        fun Int.maskedMerge(
            bits: Int,
            mask: Int
        ): Int = this and mask.inv() or (bits and mask)

        @JvmStatic
        fun CoroutineScope.newScopeWith(element: CoroutineContext.Element): CoroutineScope =
            plus(element)

        /**
         * Both tasks continue with the same TaskDispatcher on directExecutor, so it runs on whichever thread
         * completes each task. The AtomicBoolean and the cancellation token are shared between the
         * two callbacks.
         */
        @JvmStatic
        fun serializer(first: Task<Any?>, second: Task<Any?>): Task<Any?> {
            val cts = CancellationTokenSource()
            // The composite task is tied to cts's token, so cancelling cts cancels the returned
            // task.
            val compositeTask = TaskCompletionSource<Any?>(cts.token)
            val errorEventService = AtomicBoolean(false)
            @Suppress("UNCHECKED_CAST")
            val continuation = TaskDispatcher(compositeTask, errorEventService, cts, 1) as com.google.android.gms.tasks.Continuation<Any?, Task<Any?>>
            val executor = directExecutor
            first.continueWithTask(executor, continuation)
            second.continueWithTask(executor, continuation)
            return compositeTask.task
        }

        @JvmStatic
        fun IntRange.random(random: Random): Int {
            try {
                // An IllegalArgumentException from nextInt is rethrown as NoSuchElementException with
                // the same message.
                return random.nextInt(this)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        // Unlinks the matching entry from its bucket chain and returns its index, or -1 if there is none.
        @JvmStatic
        fun findEntryIndex(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Entries pack high bits of this value above mask with a 1-based next link in the low
            // bits. For example, with mask 7 and value 0x2B, the bucket is 3 and the prefix
            // compared is 0x28.
            val hash = l3.G(key)
            val bucket = hash and mask
            var next = getArrayValue(bucket, table)
            // A table slot of 0 means an empty bucket; non-zero slots are 1-based entry indices,
            // hence next - 1 below.
            if (next == 0) {
                return -1
            }
            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask
            var last = -1
            while (true) {
                val index = next - 1
                val entry = entries[index]
                // An entry matches when its high bits equal the prefix and Qi0.h returns true for
                // key and keys[index], and also for value and values[index] when values is given.
                if ((entry and hashPrefixMask) == hashPrefix && Qi0.h(key, keys[index]) &&
                    (values == null || Qi0.h(value, values[index]))
                ) {
                    val entryNext = entry and mask
                    // A match at the head of the chain moves the bucket slot to its successor;
                    // otherwise the predecessor's link bits are rewritten, keeping its own high
                    // bits.
                    if (last == -1) {
                        setArrayValue(bucket, entryNext, table)
                    } else {
                        entries[last] = entries[last].maskedMerge(entryNext, mask)
                    }
                    return index
                }
                val entryNext = entry and mask
                // A zero link ends the chain without a match.
                if (entryNext == 0) {
                    return -1
                }
                last = index
                next = entryNext
            }
        }

        @JvmStatic
        fun throwSerializerNotFound(type: KClass<*>) {
            // Always throws; the message names the class's simple name.
            throw SerializationException(
                "Serializer for class '" + type.simpleName + "' is not found.\n" +
                        "Mark the class as @Serializable or provide the serializer explicitly.",
                null
            )
        }

        @JvmStatic
        fun launchPaintingTask(
            lifecycleOwner: LifecycleOwner,
            brief: PaintingTaskBrief,
            from: String
        ) {
            // Owners other than an Activity or a Fragment with a context make this return without
            // launching anything.
            val context = when (lifecycleOwner) {
                is Activity -> lifecycleOwner
                is Fragment -> lifecycleOwner.context
                else -> null
            } ?: return
            // The brief is recorded only when the application context is an Application.
            val application = context.applicationContext as? Application
            if (application != null) {
                ConfigHelper2.recordBrief(application, brief)
            }
            val intent = ConfigHelper.createTaskIntentWithDefaults(
                context, brief, from, brief.themeKey, brief.themeName, brief.themeBrief,
                brief.getPreview(false, false), brief.moduleKey, null, 768
            )
            // Only the daily source carries the brief's date as an extra.
            if (from == "daily") {
                intent.putExtra("daily_date", brief.date)
            }
            startActivityTracked(context, intent)
        }

        @JvmStatic
        infix fun IntProgression.stepBy(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // Keeps the progression's direction and replaces only the step's size, for example (10
            // downTo 1) stepBy 3 gives 10, 7, 4, 1.
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        // Reads an unsigned slot from a byte, short or int table.
        @JvmStatic
        fun getArrayValue(index: Int, table: Any): Int = when (table) {
            is ByteArray -> table[index].toInt() and 0xff
            is ShortArray -> table[index].toInt() and 0xffff
            else -> (table as IntArray)[index]
        }

        @JvmStatic
        fun setArrayValue(index: Int, value: Int, table: Any) {
            // Values are truncated to the table's width, so storing 300 in a ByteArray reads back
            // through getArrayValue as 44.
            when (table) {
                is ByteArray -> table[index] = value.toByte()
                is ShortArray -> table[index] = value.toShort()
                else -> (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun Download.copyDownloadToInfo(downloadInfo: DownloadInfo) {
            downloadInfo.id = id
            downloadInfo.namespace = namespace
            downloadInfo.url = url
            downloadInfo.file = file
            downloadInfo.group = group
            downloadInfo.priority = priority
            // Headers are copied into a new map; all other fields are assigned directly.
            downloadInfo.headers = headers.toMap()
            downloadInfo.downloaded = downloaded
            downloadInfo.total = total
            downloadInfo.status = status
            downloadInfo.networkType = networkType
            downloadInfo.error = error
            downloadInfo.created = created
            downloadInfo.tag = tag
            downloadInfo.enqueueAction = enqueueAction
            downloadInfo.identifier = identifier
            downloadInfo.downloadOnEnqueue = downloadOnEnqueue
            downloadInfo.extras = extras
            downloadInfo.autoRetryMaxAttempts = autoRetryMaxAttempts
            downloadInfo.autoRetryAttempts = autoRetryAttempts
        }

        @JvmStatic
        fun rangeDownTo(from: Int, to: Int): IntRange {
            // Builds from..to-1 with step 1, so (0, 5) gives 0..4. to at Int.MIN_VALUE would
            // underflow, so IntRange.EMPTY is returned instead.
            return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, to - 1)
        }

        @JvmStatic
        fun parseJsonElement(source: String): JsonElement {
            try {
                val reader = JsonReader(StringReader(source))
                // Errors are mapped by type: malformed input and bad numbers become
                // JsonSyntaxException, and I/O failures become JsonIOException.
                val result = reader.readJsonElement()
                // Unless the result is JsonNull, any content after the first element is rejected.
                if (result !is JsonNull && reader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonSyntaxException("Did not consume the entire document.")
                }
                return result
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun JsonReader.readJsonElement(): JsonElement {
            val previousStrictness = this.strictness
            // LEGACY_STRICT readers are made lenient only for this parse; the finally block
            // restores the caller's setting even when parsing throws.
            if (previousStrictness == Strictness.LEGACY_STRICT) {
                this.strictness = Strictness.LENIENT
            }

            try {
                return Streams.parse(this)
            } catch (e: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $this to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $this to Json", e)
            } finally {
                this.strictness = previousStrictness
            }
        }

        @JvmStatic
        fun startActivityTracked(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // The intent is passed to BrandSafetyUtils before the activity is started.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    /**
     * The collection size is ignored; collections share the same encoder as structures.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder = beginStructure(descriptor)

    /**
     * Every element is written, including those equal to their declared defaults.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun endStructure(descriptor: SerialDescriptor) {}

    // Called before each element is encoded; does nothing by default.
    open fun beginElement(descriptor: SerialDescriptor, index: Int) {}

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    /**
     * Default sink for the non-integral primitives; subclasses override it to accept values,
     * otherwise each of those types fails here.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder",
            null
        )
    }

    override fun encodeNull() {
        // A null value that reaches encodeNull fails unless a subclass overrides this.
        throw SerializationException("'null' is not supported by default", null)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are encoded as their element index, not their name.
        encodeValue(index)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    abstract override fun encodeLong(p0: Long)

    abstract override fun encodeInt(p0: Int)

    abstract override fun encodeShort(p0: Short)

    abstract override fun encodeByte(p0: Byte)

    // Element encoders
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        // The returned encoder is for the element's own descriptor, getElementDescriptor(index), not for the
        // enclosing one.
        beginElement(descriptor, index)
        // Inline values are written to this same encoder.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        beginElement(descriptor, index)
        // Runs beginElement before the value, so a null value still records the element before
        // encodeNull is reached.
        encodeNullableSerializableValue(serializer, value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // The serializer drives encoding back through this encoder's methods, so nested values go
        // to the same instance.
        serializer.serialize(this, value)
    }
}
