package com.norsalix.art.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixvonix.lib.HideRunnable
import com.ixvonix.lib.PaintingTaskLoader
import com.ixvonix.lib.ResourceValidationObserver
import com.ixvonix.lib.TestResource
import com.ixvonix.lib.runResourceValidation
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.TestResultItem
import java.io.File
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A developer screen that checks the paintings waiting for the resource test: each one's
 * downloaded resource is loaded (PASS, FAIL with the error, TIMEOUT after [LOAD_TIMEOUT_MS], SKIP
 * when it is not on the device); the results go to a report file and to the server. The extra
 * "max_count" caps how many are checked (0: all). Screens opened meanwhile are closed at the end.
 */
class ResourceValidationActivity : AppCompatActivity() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Screens opened while the validation runs, closed when it ends. */
    @JvmField
    val activityList = ArrayList<Activity>()

    /** The running validation, null when none runs. */
    @JvmField
    var pendingTask: Job? = null

    /** The ids checked, in order. */
    val resources = ArrayList<String>()
    val testResults = ArrayList<TestResultItem>()
    var passCount = 0
    var failCount = 0
    var timeoutCount = 0
    var skipCount = 0
    var reportFile: File? = null
    /** Whether the server took the posted results; the screen says so. */
    var reportPosted = false
        set(value) {
            field = value
            handler.post { statusView?.append(if (value) "\nResults posted" else "\nPosting the results failed") }
        }
    private var statusView: TextView? = null
    private val report = StringBuilder()

    val appVersion: String
        get() = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    private val openedScreens = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !== this@ResourceValidationActivity && pendingTask != null) activityList.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityList.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusView = TextView(this).apply { setPadding(32, 32, 32, 32) }
        setContentView(statusView)
        application.registerActivityLifecycleCallbacks(openedScreens)
        pendingTask = lifecycleScope.launch { validate() }
    }

    override fun onDestroy() {
        application.unregisterActivityLifecycleCallbacks(openedScreens)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Runs the whole validation and logs how long it took. */
    suspend fun validate(): Any {
        val start = SystemClock.elapsedRealtime()
        val maxCount = intent?.getIntExtra(EXTRA_MAX_COUNT, 0) ?: 0
        coroutineScope { runResourceValidation(maxCount, this@ResourceValidationActivity) }
        Log.i(TAG, "Validation took ${SystemClock.elapsedRealtime() - start} ms")
        return Unit
    }

    /**
     * Checks one painting: its downloaded resource loads (PASS, with its section count), fails to
     * load (FAIL), takes longer than LOAD_TIMEOUT_MS (TIMEOUT), or is not on the device (SKIP).
     * The load's result comes on a live data through ResourceValidationObserver, which cancels the
     * load's timeout (a HideRunnable on handler); the timeout, when it runs first, drops the observer.
     */
    suspend fun validateResource(id: String, source: String, info: TestResource) {
        resources.add(id)
        val start = SystemClock.elapsedRealtime()
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val loaded = MutableLiveData<Any?>()
            val observerHolder = Ref.ObjectRef<Observer<Any?>>()
            val hideRunnable = HideRunnable {
                loaded.removeObserver(observerHolder.element)
                continuation.resume(TimeoutException("load took over $LOAD_TIMEOUT_MS ms"))
            }
            val loadObserver = ResourceValidationObserver(this, hideRunnable, observerHolder, loaded)
            observerHolder.element = Observer { loadObserver.invoke(it); continuation.resume(it) }
            loaded.observeForever(observerHolder.element)
            handler.postDelayed(hideRunnable, LOAD_TIMEOUT_MS)
            lifecycleScope.launch(Dispatchers.IO) { loaded.postValue(loadResult(id)) }
        }
        val loadTimeMs = SystemClock.elapsedRealtime() - start
        when (result) {
            null -> recordResult(id, source, "SKIP", 0L, 0, 0, "resource not downloaded", 0)
            is PaintingTask -> recordResult(id, source, "PASS", loadTimeMs, result.sectionCount, 0, "", 0)
            is TimeoutException -> recordResult(id, source, "TIMEOUT", loadTimeMs, 0, 2, result.message ?: "", 0)
            else -> recordResult(id, source, "FAIL", loadTimeMs, 0, 1, result.toString(), 0)
        }
        Log.i(TAG, "${info.title} (${info.id}) checked")
    }

    /** The painting loaded, the exception that ended its load, or null when its resource is not on the device. */
    private fun loadResult(id: String): Any? {
        if (!File(PaintingTask.getConfigPath(applicationContext, id)).isFile) {
            return null
        }
        return try {
            PaintingTaskLoader.load(id)
        } catch (e: Exception) {
            e
        }
    }

    /**
     * Records one result: its counter, a report line and the item posted to the server (skips are
     * counted and reported but not posted). retries is how often the load was tried again.
     */
    fun recordResult(id: String, source: String, status: String, loadTimeMs: Long, sectionCount: Int, errorCode: Int, detail: String, retries: Int) {
        when (status) {
            "PASS" -> passCount++
            "TIMEOUT" -> timeoutCount++
            "SKIP" -> skipCount++
            else -> failCount++
        }
        report.append(id).append('\t').append(source).append('\t').append(status).append('\t')
            .append(loadTimeMs).append("ms\t").append(sectionCount).append('\t').append(retries).append('\t').append(detail).append('\n')
        if (status != "SKIP") {
            testResults.add(TestResultItem(id, status, errorCode, detail, loadTimeMs, sectionCount))
        }
        Log.i(TAG, "RESULT|$id|$status|$loadTimeMs|$detail")
        handler.post { statusView?.text = "pass $passCount, fail $failCount, timeout $timeoutCount, skip $skipCount" }
    }

    /** Writes the report file and closes the screens opened during the validation. */
    fun finishValidation() {
        val file = File(getExternalFilesDir(null) ?: filesDir, "resource_validation.txt")
        try {
            file.writeText(report.toString())
            reportFile = file
        } catch (e: Exception) {
            Log.w(TAG, "Writing the report failed", e)
        }
        for (activity in activityList.toList()) {
            activity.finish()
        }
        activityList.clear()
        pendingTask = null
    }

    companion object {
        private const val TAG = "ResourceValidation"
        const val EXTRA_MAX_COUNT = "max_count"
        const val LOAD_TIMEOUT_MS = 30_000L

        /** Class marker read by the validation's continuation; it carries no value. */
        @JvmField
        var MARKER = 0
    }
}
