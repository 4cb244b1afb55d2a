/*
 * Decides whether a popup should show and shows it, with kindId choosing between a
 * notification-permission prompt (0) and a rate-us prompt (any other value). What aux holds
 * depends on kindId: an array of permission names for 0, and a PaintingTaskListActivity otherwise.
 * For kind 0, execute stores today's date, which shouldShow reads on later calls to hold the
 * prompt back for the rest of the day.
 */
package com.ixvonix.lib

import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.viewmodel.CurrentDailyTask

import java.util.Date

class PermissionPromptTask(val activityRef: PaintingTaskListActivity, val aux: Any?, val kindId: Int) : PopupTask {
    override fun shouldShow(): Boolean = when (kindId) {
        0 -> {
            var show = true
            var result = false
            val activity = activityRef
            val dateHelper = activity.getDateHelper()
            val currentDay = Prefs.getString(activity, "prefCurrentDayFinishALLTaskCount") ?: ""
            var allFinish = 0L
            if (currentDay.isNotEmpty()) {
                val task = LoganSquare.parse(currentDay, CurrentDailyTask::class.java)
                if (task.date == dateHelper.dateFormat.format(Date())) {
                    allFinish = task.finishCount
                }
            }
            // The prompt needs at least three tasks finished today; a stored count from an earlier
            // date counts as zero.
            if (allFinish >= 3) {
                val permissions = aux as Array<String>
                // An empty permission array is treated like missing permissions.
                if (permissions.isEmpty() || !PermissionUtils.hasPermissions(activity, permissions)) {
                    val lastRequestDate = Prefs.getString(activity, "prefRequestNotificationPermissionDate") ?: ""
                    activity.getDateHelper()
                    if (lastRequestDate != DateHelper.today()) {
                        activity.getDateHelper()
                        val currentCount = Prefs.getInt(activity, "prefDenyPushPermissionsCount")
                        // Four or more denials stop the prompt for good; zero denials leave show
                        // true.
                        if (currentCount >= 4) {
                            show = false
                        } else if (currentCount > 0) {
                            val requestDate = Prefs.getString(activity, "prefRequestNotificationPermissionDate") ?: ""
                            if (requestDate.isNotEmpty()) {
                                // the more often the prompt was denied, the longer the wait before asking again
                                val dayInterval = when (currentCount) {
                                    1 -> 3
                                    2 -> 7
                                    3 -> 14
                                    else -> 3
                                }
                                val requestInterval = RateUsState.daysBetween(requestDate, DateHelper.today())
                                // The wait must be exceeded, not just met: two denials and a
                                // request 7 days ago give 7 <= 7 and hide the prompt, while 8 days
                                // show it; a request date after today gives a negative interval
                                // and also hides it.
                                if (requestInterval < 0 || requestInterval <= dayInterval) {
                                    show = false
                                }
                            }
                        }
                        // If denials exist but no request date is stored, show stays true here.
                        result = show
                    }
                }
            }
            result
        }
        else -> {
            var result = false
            val activity = activityRef
            if (!activity.rateUsBlocked) {
                val finishTaskIds = Prefs.getStringSet(aux as PaintingTaskListActivity, "prefTaskFinishIdSet")
                result = if (RemoteConfig.getInstance().isRateUsEnabled() &&
                    !RateUsState.getRateUsDialogState().isInitialized &&
                    Prefs.getBoolean(activity, "prefAppContinueClicked", false)
                ) {
                    val finishCount = finishTaskIds.size.toLong()
                    val config = RemoteConfig.getInstance()
                    // The threshold comes from remote config, with the entry from its defaults map
                    // passed as the default; 5 finished ids against a threshold of 5 shows the
                    // prompt.
                    finishCount >= config.getLong(config.defaults["rate_us_finish_count"] as Long, "rate_us_finish_count")
                } else {
                    false
                }
            }
            result
        }
    }

    override fun execute() {
        when (kindId) {
            0 -> {
                val activity = activityRef
                activity.getDateHelper()
                Prefs.setString(activity, "prefRequestNotificationPermissionDate", DateHelper.today())
                PushGuideTracker.onPushGuideShow()
                // aux is cast to a string array here, so this branch fails for a task built with a
                // non-array aux.
                val webViewType = ArgsCallback(8, aux as Array<String>, activity)
                val permissionViewModel = ActivityCallback(activity, 7)
                val pushGuideDialog = PushAnimationGuideDialogFragment().apply {
                    callback = webViewType
                    viewModel = permissionViewModel
                }
                pushGuideDialog.show(activity.supportFragmentManager, "push_guide")
            }
            else -> {
                val state = RateUsState.getRateUsDialogState()
                val dbManager = aux as PaintingTaskListActivity
                // The dialog state is set up only once; a state that is already initialised is
                // reused.
                if (!state.isInitialized) {
                    state.init(dbManager)
                }
                val dialog = RateUsState.getRateUsDialogState().dialog as RateUsDialog?
                if (dialog != null) {
                    dialog.listener = RateUsListener(activityRef, state, 0)
                }
            }
        }
    }

    override fun getPriority(): Int = when (kindId) {
        0 -> 0
        else -> 8
    }
}
