/*
 * Serves as an abstract base for a task or listener whose overridable callbacks (lifecycle,
 * result, error, ad and failure) do nothing by default. Subclasses put their work in doExecute and
 * callers start it through execute, which only lets a NullPointerException escape. The companion
 * holds static helpers for Java callers: creating and caching the device UID, launching coroutines
 * in a lifecycle scope and finding a job in a TaskScope, parsing event mappings from JSON,
 * deciding splash and resume ads from remote flags and preferences, and building intents,
 * fragments, dialog arguments and screen or process data. The only state they share is cachedUid,
 * which getDeviceUidSafe fills lazily.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.BaseActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HideNavigationBarActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTaskBrief
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * Base for a task with optional lifecycle hooks; subclasses that run as a task supply doExecute,
 * and every hook defaults to doing nothing.
 */
abstract class ActivityIntents {

    open fun onStart() {}

    open fun onStop() {}

    open fun onEvent(statName: String?) {}

    open fun onPause() {}

    open fun onResult(value: Any?) {}

    open fun onResume() {}

    open fun onError(httpResponseCode: Int, errorText: String?) {}

    open fun onFinish() {}

    open fun doExecute(writeDescriptor: ResultCallback) {}

    /**
     * Runs doExecute with the callback. A NullPointerException is rethrown unchanged. Any other
     * Throwable first goes to ResourceUtils.throwIfFatal and then to ErrorHandler.onError. If it
     * gets that far, it is rethrown as the cause of a new NullPointerException, so the caller sees
     * only that exception type with the original attached.
     */
    open fun execute(rq: ResultCallback) {
        try {
            doExecute(rq)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            ResourceUtils.throwIfFatal(e)
            ErrorHandler.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
    }

    companion object {
        /**
         * Holds the UID for getDeviceUidSafe; null or blank means it is not loaded yet, and the
         * next getDeviceUidSafe call loads it again.
         */
        @JvmField
        var cachedUid: String? = null

        @JvmField
        val sharedLock: Analytics = Analytics

        @JvmField
        val sevenZipSignature = byteArrayOf(
            0x37, 0x7A, 0xBC.toByte(), 0xAF.toByte(), 0x27, 0x1C
        )

        /**
         * Returns cachedUid, first loading it through getDeviceUid when it is null or blank, so
         * preferences are read only until a non-blank UID is cached; "Invalid UID" is returned
         * only if the cache is still null afterwards.
         */
        @JvmStatic
        @Synchronized
        fun getDeviceUidSafe(context: Context): String {
            val current = cachedUid
            if (current.isNullOrBlank()) {
                cachedUid = getDeviceUid(context)
            }
            return cachedUid ?: "Invalid UID"
        }

        @JvmStatic
        @Synchronized
        fun getDeviceUid(context: Context): String? {
            // Reads DEVICE_UID from the default shared preferences; a missing or empty value is
            // replaced by a new random UUID with its dashes removed, which is 32 hex characters.
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            var uid: String? = prefs.getString("DEVICE_UID", null)
            if (TextUtils.isEmpty(uid)) {
                uid = UUID.randomUUID().toString().replace("-", "")

                // The new UID is stored through DataSync when Prefs.useDataSync is set, and
                // otherwise written to the default preferences with apply, which writes to disk
                // asynchronously.
                if (Prefs.useDataSync) {
                    DataSync.put("DEVICE_UID", uid, DataSync.createOptions(null))
                } else {
                    val ed = PreferenceManager.getDefaultSharedPreferences(context).edit()
                    ed.putString("DEVICE_UID", uid)
                    ed.apply()
                }
            }
            return uid
        }

        /**
         * Returns null without launching when toLifecycleOwner finds no owner for activity.
         * Otherwise it launches in the owner's lifecycleScope. If resumed is true it uses
         * LifecycleResumedCoroutine, which also receives the owner; otherwise it uses
         * LifecycleLaunchCoroutine. userMessage and c are passed to either one.
         */
        @JvmStatic
        fun launchInLifecycle(
            activity: Activity,
            userMessage: Long,
            resumed: Boolean,
            c: BannerListener,
        ): JobHandle? {
            val lifecycleOwner = toLifecycleOwner(activity) ?: return null
            val job = if (resumed) {
                lifecycleOwner.lifecycleScope
                    .launchTask(
                        block = LifecycleResumedCoroutine(
                            userMessage,
                            lifecycleOwner, c, null
                        ),
                    )
            } else {
                lifecycleOwner.lifecycleScope
                    .launchTask(
                        block = LifecycleLaunchCoroutine(
                            userMessage,
                            c, null
                        ),
                    )
            }
            return job
        }

        /**
         * Adds 0x100 to each unsigned byte so every value has three hex digits, then drops the
         * first one, which keeps leading zeros. For example, 0x0a gives 266, then "10a", then
         * "0a"; -1 gives 511, then "1ff", then "ff".
         */
        @JvmStatic
        fun toHexString(value: ByteArray): String {
            val sb = StringBuilder()
            for (b in value) {
                sb.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
            }
            return sb.toString()
        }

        /**
         * Looks up the BaseApi stored in scope under ToastHelper.key and cancels it with cause; it
         * does nothing when the scope holds no such element.
         */
        @JvmStatic
        fun cancelJob(
            scope: TaskScope,
            cause: CancellationException,
        ) {
            val job = scope.get(ToastHelper.key) as BaseApi?
            job?.cancel(cause)
        }

        /**
         * Takes a FragmentActivity or Fragment as the owner directly, and resolves a View through
         * its context. Any other value gives null, including a plain Activity or a context that
         * only wraps an activity.
         */
        @JvmStatic
        fun toLifecycleOwner(activity: Any?): LifecycleOwner? {
            return when (activity) {
                is FragmentActivity -> activity
                is Fragment -> activity
                is View -> toLifecycleOwner(activity.context)
                else -> null
            }
        }

        /**
         * Uses the same lookup as cancelJob, but a missing job throws IllegalStateException with
         * the scope in its message.
         */
        @JvmStatic
        fun requireJob(scope: TaskScope): BaseApi {
            return scope.get(ToastHelper.key) as BaseApi?
                ?: error("Current context doesn't contain Job in it: $scope")
        }

        /**
         * Uses the density of the system Resources, not that of any particular context; for
         * example, 16 dp at density 2.75 gives 44.0 px.
         */
        @JvmStatic
        fun dpToPx(dp: Float): Float {
            val metrics = Resources.getSystem().displayMetrics
            return dp * metrics.density
        }

        /**
         * The future must already be done, otherwise IllegalStateException is thrown. An interrupt
         * during get is swallowed and get is retried. The finally block then sets the thread's
         * interrupt flag again, so the caller does not lose the interrupt. Other exceptions from
         * get propagate unchanged.
         */
        @JvmStatic
        fun getDoneUninterruptibly(future: PendingResult): Any? {
            if (!future.isDone) {
                throw IllegalStateException(
                    MessageFormatter.lenientFormat("Future was expected to be done: %s", future)
                )
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventMapping(obj: JSONObject): EventMapping {
            // The keys event_name, method, event_type, app_version and path are required:
            // getString and getJSONArray throw JSONException when one is missing.
            val name = obj.getString("event_name")
            // Locale.ENGLISH makes the uppercasing independent of the device locale, which matters
            // for locales such as Turkish with their own i rules. A name that matches no constant
            // makes valueOf throw IllegalArgumentException, not JSONException.
            val method = EventMethod.valueOf(obj.getString("method").uppercase(Locale.ENGLISH))
            val eventType = EventType.valueOf(obj.getString("event_type").uppercase(Locale.ENGLISH))
            val appVer = obj.getString("app_version")

            val pathArray = obj.getJSONArray("path")
            val path = ArrayList<PathNode>()
            for (i in 0 until pathArray.length()) {
                val p = pathArray.getJSONObject(i)
                path.add(PathNode(p))
            }
            val pathType = obj.optString("path_type", "absolute")

            // The parameters key is optional and yields an empty list when absent; component_id
            // and activity_name become empty strings when missing, because optString returns an
            // empty string then.
            val paramArray = obj.optJSONArray("parameters")
            val parameters = ArrayList<ParamNode>()
            if (paramArray != null) {
                for (i in 0 until paramArray.length()) {
                    val p = paramArray.getJSONObject(i)
                    parameters.add(ParamNode(p))
                }
            }

            val componentId = obj.optString("component_id")
            val activityName = obj.optString("activity_name")

            return EventMapping(
                name,
                method,
                eventType,
                appVer,
                path,
                parameters,
                componentId,
                pathType,
                activityName,
            )
        }

        /**
         * Replaces any click listener the view already has with a DebouncedClickListener built
         * from clickInterval, the view and onClick.
         */
        @JvmStatic
        fun setDebouncedClickListener(
            clickInterval: Long,
            view: View,
            onClick: Callback1,
        ) {
            view.setOnClickListener(DebouncedClickListener(clickInterval, view, onClick))
        }

        @JvmStatic
        fun getDaysInMonth(year: Int, month: Int): Int {
            // month is 1-based; any value outside 1 to 12 returns -1.
            return when (month) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                4, 6, 9, 11 -> 30
                // Applies the Gregorian leap rule (divisible by 4 but not by 100, or divisible by
                // 400), so year 100 gives 28, year 400 gives 29 and year 8 gives 29.
                2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
                else -> -1
            }
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Looks up the platform dimen status_bar_height by name in the android package through
            // ResourceUtils.getIdentifier and returns its size in pixels.
            return context.resources
                .getDimensionPixelSize(
                    ResourceUtils.getIdentifier(
                        context.resources,
                        "status_bar_height", "dimen", "android"
                    )
                )
        }

        @JvmStatic
        fun getActivityStack(): List<*> {
            // Casts the current value of BaseActivity.activityStack to a List; a value that is not
            // a List throws at the cast.
            return BaseActivity.activityStack.value as List<*>
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureJobActive(scope: TaskScope) {
            // If the scope holds a BaseApi under ToastHelper.key that is no longer active, its
            // cancellation exception is thrown so the caller stops; with no job in the scope it
            // returns normally.
            val job = scope.get(ToastHelper.key) as BaseApi?
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun shouldShowSplashAd(activity: HideNavigationBarActivity, isChrAppFirstRun: Boolean): Boolean {
            // A splash ad needs FeatureFlags.enabled, the remote flag splash_ad_enable set to "on"
            // in any case, and AdGate allowing placement "ad_splash" for isChrAppFirstRun.
            if (FeatureFlags.enabled) {
                val abTest = AbTest.getInstance(activity)

                val testParam = "splash_ad_enable"
                // Each flag's default must exist in abTest.defaults as a String, or the cast
                // throws; an empty remote value falls back to that default.
                val defaultValue = abTest.defaults[testParam] as String
                val value = abTest.getString(testParam, defaultValue)

                val splashEnabled = if (!TextUtils.isEmpty(value)) {
                    "on".equals(value, ignoreCase = true)
                } else {
                    "on".equals(defaultValue, ignoreCase = true)
                }

                if (splashEnabled && AdGate.canShow(activity, "ad_splash", isChrAppFirstRun)) {
                    val abTest1 = AbTest.getInstance()

                    val testParam1 = "show_splash_ad_when_need_to_show_promotion"
                    val defaultValue1 = abTest1.defaults[testParam1] as String
                    val value1 = abTest1.getString(testParam1, defaultValue1)

                    val showWithPromotion = if (!TextUtils.isEmpty(value1)) {
                        "on".equals(value1, ignoreCase = true)
                    } else {
                        "on".equals(defaultValue1, ignoreCase = true)
                    }

                    // With show_splash_ad_when_need_to_show_promotion off, the ad is refused only
                    // while prefLastChristmasPromotionTimestamp is still 0. So a flag that is off
                    // with timestamp 0 gives false, off with any stored timestamp gives true, and
                    // on gives true.
                    if (!showWithPromotion) {
                        if (Prefs.getLong(activity, "prefLastChristmasPromotionTimestamp") == 0L) return false
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createPromotionIntent(
            context: Context,
            disableBackButton: Boolean,
            highlightSku: String? = null,
            extras: Intent? = null,
            from: String = "vip",
        ): Intent {
            // When HintsStoreBaseActivity.t is set, the store activity is targeted by class name
            // and every other argument is ignored.
            return if (HintsStoreBaseActivity.t) {
                Intent().setClassName(context, "com.norsalix.art.activity.HalloweenPromotionStoreActivity")
            } else {
                Intent(context, HalloweenPromotionActivity::class.java).apply {
                    putExtra("immediate_result", true)
                    putExtra("disable_back", disableBackButton)
                    putExtra("from", from)
                    putExtra("launch_task_list_activity", false)

                    if (highlightSku != null) {
                        putExtra("highlight_sku", highlightSku)
                    }

                    // extras are copied last, so any of their keys override the extras set above;
                    // for example, a "from" in extras replaces the from argument.
                    if (extras != null) {
                        putExtras(extras)
                    }
                }
            }
        }

        @JvmStatic
        fun getNextHourTimestamp(): Int {
            // Counts whole seconds since PaintingApplication.getStartTime and rounds up to the
            // next full hour, so the result is always strictly later: 5400 s gives 5400 / 3600 =
            // 1, and (1 + 1) * 3600 = 7200; exactly 3600 s also gives 7200.
            val currentTimeSeconds: Int =
                ((System.currentTimeMillis() - PaintingApplication.getStartTime()) / 1000).toInt()
            return ((currentTimeSeconds / (60 * 60)) + 1) * 60 * 60
        }

        @JvmStatic
        fun needsLivingUnlock(taskInfo: PaintingTaskBrief): Boolean {
            // Returns true only for a living picture when the subscription value is not true (null
            // counts as not subscribed), living pictures are not unlocked overall, and the task id
            // is not in the stored set prefTaskIdSetUnlockedLiving.
            if (taskInfo.isLivingPicture &&
                VipState.subscribed.currentValue() != true &&
                !LivingPictureAccess.unlocked
            ) {
                val result = taskInfo.id
                if (!Prefs.getStringSet("prefTaskIdSetUnlockedLiving").contains(result)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createTaskFragment(taskInfo: PaintingTaskBrief?, from: String?): TaskFragment {
            val taskFragment = TaskFragment()
            // Both values go into the fragment's arguments, taskInfo as a Serializable under
            // "taskInfo", so a null for either stays null there.
            val args = Bundle()
            args.putSerializable("taskInfo", taskInfo)
            args.putString("from", from)
            taskFragment.setArguments(args)
            return taskFragment
        }

        @JvmStatic
        fun <T : ViewModel> getViewModel(activity: Any, c: Class<T>): T? {
            // Scopes the ViewModel to the FragmentActivity or Fragment, so repeated calls with the
            // same owner and class get the same instance. A View is resolved through its context,
            // and any other value gives null.
            return when (activity) {
                is FragmentActivity -> ViewModelProvider(activity).get(c)
                is Fragment -> ViewModelProvider(activity).get(c)
                is View -> getViewModel(activity.context, c)
                else -> null
            }
        }

        @JvmStatic
        fun createDefaultWD(): WorkDescriptor {
            return WorkDescriptor(null)
        }

        @JvmStatic
        fun getProcessesWithSameUid(context: Context): ArrayList<ProcessDetails> {
            // Keeps only running processes with this app's uid; a missing ActivityManager or a
            // null process list gives an empty result.
            val uid = context.applicationInfo.uid
            val currentProcess = context.applicationInfo.processName
            val manager: ActivityManager? =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = manager?.runningAppProcesses ?: emptyList()
            val targetProcesses =
                arrayListOf<ActivityManager.RunningAppProcessInfo>()
            processes.forEach {
                if (it.uid == uid) {
                    targetProcesses.add(it)
                }
            }

            return targetProcesses.map {
                // The last field marks the process whose name equals the process name declared in
                // the app's applicationInfo.
                ProcessDetails(it.processName, it.pid, it.importance, it.processName == currentProcess)
            } as ArrayList<ProcessDetails>
        }

        @JvmStatic
        fun getRealScreenSize(context: Context): IntPair {
            val outMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealMetrics reports the full display size in pixels, including the areas taken by
            // system bars.
            windowManager.defaultDisplay.getRealMetrics(outMetrics)
            return IntPair(outMetrics.widthPixels,
                outMetrics.heightPixels)
        }

        /** The ad placement of the splash screen's full-screen ad. */
        @JvmStatic
        fun getAdIntent(): String = "ad_splash"

        /** The ad placement of the full-screen ad shown when the app comes back (BaseActivity). */
        @JvmStatic
        fun resumeAdPlacement(): String = "ad_resume"

        /**
         * Whether the app may show its resume ad on [activity]: only when [allowed] is set, ads are
         * on and the resume placement may show (AdGate; never on the app's first run).
         */
        @JvmStatic
        fun shouldShowResumeAd(activity: Activity, allowed: Boolean): Boolean =
            allowed && FeatureFlags.enabled &&
                AdGate.canShow(activity, resumeAdPlacement(), PaintingApplication.isFirstLaunch)

        /** setDebouncedClickListener under the name some callers use. */
        @JvmStatic
        fun setOnSingleClickListener(clickInterval: Long, view: View, onClick: Callback1) =
            setDebouncedClickListener(clickInterval, view, onClick)

        /** setDebouncedClickListener under the name the dialogs use. */
        @JvmStatic
        fun setThrottledClickListener(clickInterval: Long, view: View, onClick: Callback1) =
            setDebouncedClickListener(clickInterval, view, onClick)
        /** dpToPx under the name the painting screen's touch animation uses. */
        @JvmStatic
        fun dp(dp: Float): Float = dpToPx(dp)

        /** Sets listener on view after delayMs (the try-again button takes clicks only then). */
        @JvmStatic
        fun postDelayed(delayMs: Long, view: View, listener: View.OnClickListener) {
            // Until the posted runnable runs, the view keeps whatever click listener it had
            // before.
            view.postDelayed({ view.setOnClickListener(listener) }, delayMs)
        }

        /**
         * The intent of the hint store screen, opened from a painting (from names why, as
         * "unlock_all"); directly picks the store page over the promotion (mask is kept for the
         * callers' default-argument signature, extra and extra2 are unused here).
         */
        @JvmStatic
        fun buildIntent(context: Context, directly: Boolean, extra: Any?, extra2: Any?, from: String, mask: Int): Intent =
            Intent().setClassName(context, "com.norsalix.art.activity.HalloweenPromotionStoreActivity")
                .putExtra("from", from)
                .putExtra("show_store_directly", directly)

        /**
         * The offer to unlock a living picture with a rewarded video, for taskInfo, made from
         * [from] ("daily"); the caller sets its two actions.
         */
        @JvmStatic
        fun createUnlockLivingDialog(taskInfo: PaintingTaskBrief, from: String): UnlockLivingTaskDialog =
            UnlockLivingTaskDialog().apply { arguments = unlockArguments(taskInfo, from) }

        /** The same offer as the gallery list holds it (actions onUnlock and onCancel). */
        @JvmStatic
        fun createUnlockDialog(taskInfo: PaintingTaskBrief, from: String): UnlockLivingDialogFragment =
            UnlockLivingDialogFragment().apply { arguments = unlockArguments(taskInfo, from) }

        /**
         * Both unlock dialogs read the task id and source from the same two keys defined on
         * UnlockLivingTaskDialog.
         */
        private fun unlockArguments(taskInfo: PaintingTaskBrief, from: String): Bundle = Bundle().apply {
            putString(UnlockLivingTaskDialog.ARG_TASK_ID, taskInfo.id)
            putString(UnlockLivingTaskDialog.ARG_FROM, from)
        }

        /** buildIntent under the name the painting screen's banner close uses. */
        @JvmStatic
        fun createIntent(context: Context, directly: Boolean, extra: Any?, extra2: Any?, from: String, mask: Int): Intent =
            buildIntent(context, directly, extra, extra2, from, mask)
    }

    // Ad callbacks: an AdSlot (the app's ad places) tells its listener that an ad loaded or
    // failed to load, was shown, granted its reward (rewarded ads) and was closed. Each does
    // nothing unless overridden, except onAdClosed, which ends the task through onFinish.

    open fun onLoaded(ad: Any?) {}

    open fun onLoadFailed(message: String?) {}

    open fun onAdShown() {}

    open fun onRewarded(amount: Int, label: String?) {}

    open fun onAdClosed() {
        onFinish()
    }

    /** The flow failed with a code and message; does nothing unless overridden (SwitchRunnable). */
    open fun onFailure(code: Int, message: String?) {}
}
