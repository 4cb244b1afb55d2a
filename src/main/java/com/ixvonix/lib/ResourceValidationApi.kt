package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.activity.ResourceValidationActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TestResultReport

/** A painting waiting for the resource test: its id, a title to log (its theme), its brief. */
data class TestResource(val id: String, val title: String, val brief: PaintingTaskBrief)

/**
 * Page [page] (from 1, 100 a page) of the paintings waiting for the resource test, all
 * categories; null when the call fails.
 */
fun fetchTestResourceList(page: Int): List<TestResource>? {
    return try {
        val response = ApiClientHolder.instance.getApi().getTestResourceList("", page, 100, 0).execute()
        if (!response.isSuccessful) {
            null
        } else {
            val briefs = response.body()?.data?.fullList ?: emptyList()
            briefs.map { TestResource(it.id, it.themeName ?: "", it) }
        }
    } catch (e: Exception) {
        Log.w("ResourceValidation", "getTestResourceList failed", e)
        null
    }
}

/** Posts the test report; true when the server took it. The outcome is logged on the activity. */
fun postTestResults(report: TestResultReport, activity: ResourceValidationActivity): Boolean {
    val posted = try {
        ApiClientHolder.instance.getApi().postTestResult(report).execute().isSuccessful
    } catch (e: Exception) {
        Log.w("ResourceValidation", "postTestResult failed", e)
        false
    }
    activity.reportPosted = posted
    Log.i("ResourceValidation", if (posted) "Posted ${report.results.size} result(s)" else "Posting the results failed")
    return posted
}
