package com.norsalix.art.activity

import androidx.appcompat.app.AppCompatActivity
import com.ixvonix.lib.ActivityLauncher
import com.ixvonix.lib.CalendarUtil
import com.ixvonix.lib.LambdaDispatcher
import com.ixvonix.lib.LazyValue3
import com.ixvonix.lib.LoadingDialog
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The search screen: it keeps the latest copy of the task the user picked (updateTask) and opens
 * that task's painting (openTask). Its loading dialog is made when first needed (LambdaDispatcher
 * kind 26).
 */
class SearchActivity : AppCompatActivity() {
    val loadingDialog: LoadingDialog by lazy { LambdaDispatcher(this, 26).invoke() as LoadingDialog }

    /** The recent queries shown (stored as "prefSearchRecent"); the header's clear empties them. */
    val recentSearches: MutableList<String> = ArrayList()

    /** The recent searches list, when the screen shows one. */
    var recentSearchAdapter: com.ixvonix.lib.RecentSearchAdapter? = null

    /** The task last picked, as updated by the list. */
    var currentTask: PaintingTaskBrief? = null
        private set

    fun updateTask(brief: PaintingTaskBrief) {
        currentTask = brief
    }

    fun openTask(brief: PaintingTaskBrief) {
        activityLauncher.value.launchFromActivity(PaintingTaskActivity.createIntent(this, brief, "search"))
    }

    /** Starts the painting screen for openTask, with the unlock ad an unlock asked for. */
    @JvmField
    val activityLauncher: LazyValue3<ActivityLauncher> = CalendarUtil.lazy { ActivityLauncher(this) }
}
