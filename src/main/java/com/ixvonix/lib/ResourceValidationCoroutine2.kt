/*
 * Pages through untested resources on the IO dispatcher and hands each one to the activity for
 * validation, stopping at maxCount when it is above zero. It then calls finishValidation, posts a
 * report built from the activity's collected results, and logs the pass, fail, timeout and skip
 * tallies. A maxCount of zero or less means no limit.
 */
package com.ixvonix.lib

import android.os.Build
import android.util.Log
import com.norsalix.art.activity.ResourceValidationActivity
import com.norsalix.art.model.TestResultReport
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ResourceValidation"
private const val TEST_PAGE_SIZE = 100

internal suspend fun CoroutineScope.runResourceValidation(maxCount: Int, activity: ResourceValidationActivity) {
    Log.i(TAG, "Fetching untested resources (max=$maxCount)...")

    var page = 1
    var total = 0
    while (true) {
        val batch = withContext(Dispatchers.IO) { fetchTestResourceList(page) }
        if (batch == null) {
            val reason = "getTestResourceList failed on page $page"
            // A failed fetch adds one FAIL_FETCH row for "ALL" and stops paging. Tasks from
            // earlier pages stay counted and still go into the report.
            activity.recordResult("ALL", "", "FAIL_FETCH", 0L, 0, 0, reason, 0)
            break
        }
        if (batch.isEmpty()) break

        for (taskInfo in batch) {
            if (maxCount > 0 && total >= maxCount) break
            total++
            Log.i(TAG, "Task $total: ${taskInfo.title} (${taskInfo.id})")
            activity.validateResource(taskInfo.id, "test", taskInfo)
        }

        // The inner break leaves only the for loop, so the limit is checked again here to stop
        // fetching pages.
        if (maxCount > 0 && total >= maxCount) break
        // A short page counts as the last. For example, pages of 100 and then 37 items end paging
        // without a request for page 3.
        if (batch.size < TEST_PAGE_SIZE) break
        page++
    }
    Log.i(TAG, "Validated $total task(s) from getTestResourceList")

    activity.finishValidation()

    // Post the collected results once all resources have been processed.
    val results = activity.testResults
    if (results.isEmpty()) {
        Log.i(TAG, "No test results to post")
    } else {
        val report = TestResultReport(
            Build.MODEL.replace(" ", "_") + "_API_" + Build.VERSION.SDK_INT,
            activity.appVersion,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(System.currentTimeMillis()),
            results.toList()
        )
        // Posting runs only when at least one result exists, and it happens after
        // finishValidation.
        withContext(Dispatchers.IO) { postTestResults(report, activity) }
    }
    Log.i(TAG, "RESOURCE_VALIDATION_DONE|Done: ${activity.passCount} pass, ${activity.failCount} fail, " +
            "${activity.timeoutCount} timeout, ${activity.skipCount} skip (${activity.resources.size} total)")
    Log.i(TAG, "Report: ${activity.reportFile?.absolutePath}")
}
