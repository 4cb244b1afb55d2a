/*
 * Each branch casts the captured target to the one type it expects and builds a value from it, or
 * returns Unit when it only has side effects. A target of another type throws ClassCastException.
 * The kinds 0 to 28 each have their own branch, and the order of the branches carries no meaning.
 * Any value outside that range falls to the QueuedDownload branch. Return types differ per kind
 * (dialogs, view models, an animator, a rectangle, a string, JSON, DownloadInfo), so each caller
 * must cast the result to what its kind yields.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.RectF
import android.os.LocaleList
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.room.BaseRoomConnectionManager
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ProgressImageView
import com.tonyodev.fetch2.database.DownloadInfo
import org.json.JSONObject
import zendesk.classic.messaging.MessagingActivity
import zendesk.support.request.RequestActivity
import java.util.Locale
import kotlin.random.Random

/**
 * Shared no-argument callback; [kind] selects which body runs on [target].
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {

            // Drops focus from the search screen and its list
            0 -> {
                val activity = target as AdmConfigSearchActivity
                // currentFocus is null when no view has focus, so this call is skipped, but the
                // content layout is cleared in either case.
                activity.currentFocus?.clearFocus()
                activity.binding.contentLayout.clearFocus()
                Unit
            }

            1 -> ApsInterstitialActivity.a(target as ApsInterstitialActivity)

            // Returns a fresh iterator over the captured array, not the array itself.
            2 -> (target as Array<*>).iterator()

            3 -> LoadingDialog((target as TaskListFragment).requireContext())

            // Animator driving the progress view
            14 -> {
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.addUpdateListener(ProgressUpdateListener(target as AnimatedProgressView, 1))
                // The animator runs once from 0 to 1 over 300 ms after a one-second delay, and it
                // is returned unstarted.
                animator.repeatCount = 0
                animator.startDelay = 1000L
                animator.duration = 300L
                animator
            }

            20 -> {
                (target as TaskAction).invoke()
                Unit
            }

            5 -> LoadingDialog((target as CollectionFragment).requireContext())

            12 -> LoadingDialog((target as ExploreFragment).requireContext())

            23 -> {
                val checker = target as IdleChecker
                // onIdle runs only when four things hold: the checker is neither stopped nor
                // paused, the host scope is still active, and idle time is above 500 ms. Exactly
                // 500 ms does not qualify.
                if (!checker.stopped && !checker.paused && CoroutineUtils.isActive(checker.host.scope) &&
                    checker.idleTime > 500L
                ) {
                    checker.onIdle()
                }
                Unit
            }

            // Largest square centred in the view
            24 -> {
                val view = target as ProgressImageView
                val centerX = view.width / 2.0f
                val centerY = view.height / 2.0f
                // The smaller half-dimension is the radius. For example, a 200x100 view gives
                // centre (100,50), radius 50 and RectF(50,0,150,100).
                val radius = if (centerX > centerY) centerY else centerX
                RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
            }

            25 -> RequestActivity.f(target as RequestActivity)

            26 -> LoadingDialog(target as SearchActivity)

            // Refreshes every item of view type 3
            27 -> {
                val adapter = target as FeedAdapter
                val itemCount = adapter.itemCount
                // Every position is checked, so the cost grows with the item count, and items of
                // other view types are not notified.
                for (position in 0 until itemCount) {
                    if (adapter.getItemViewType(position) == 3) {
                        adapter.notifyItemChanged(position)
                    }
                }
                Unit
            }

            // FeedbackActivity — formatted title
            8 -> {
                val activity = target as FeedbackActivity
                // The configuration is copied before its locale is set, so the activity's own
                // resources keep the user's locale and only this lookup reads the English app
                // name.
                val enConfig = android.content.res.Configuration(activity.resources.configuration).also {
                    it.setLocales(LocaleList(Locale.ENGLISH))
                }
                String.format(
                    "%s Feedback",
                    activity.createConfigurationContext(enConfig).getString(StringIds.app_name)
                )
            }

            9 -> {
                val fragment = target as EventFragment
                // requireActivity throws when the fragment is not attached, before any view model
                // is created.
                ViewModelProvider(
                    fragment, EventViewModelFactory(fragment.requireActivity().application)
                ).get(EventViewModel::class.java)
            }

            10 -> ViewModelProvider(target as HalloweenPromotionStoreActivity).get(BillingViewModel::class.java)

            13 -> (target as MessagingActivity).b

            11 -> {
                val listener = (target as TaskSelectionHost).taskListener
                // A null listener makes this a no-op. Otherwise it receives an empty
                // PaintingTaskBrief and false.
                listener?.onTaskSelected(PaintingTaskBrief(), false)
                Unit
            }

            16 -> {
                val adapter = target as NewsAdapter
                // A missing preference is read as an empty JSON array, so the result is an empty
                // list rather than null.
                val json = Prefs.getString(adapter.activity, "prefNewsGetRewardList")
                    ?: "[]"
                LoganSquare.parseList(json, String::class.java) as ArrayList<String?>
            }

            17 -> HolderAction(target as BindingHolder, 2)

            18 -> ActivityLauncher(target as DailyTaskFragment)

            19 -> FirebaseAnalytics.getInstance(target as PaintingApplication)

            15 -> ViewModelProvider(target as ThemeDetailModel).get(BillingViewModel::class.java)

            // ":memory:" opens an SQLite connection whose data lives only in memory and is not
            // kept on disk.
            6  -> (target as androidx.sqlite.SQLiteDriver).open(":memory:")
            21 -> LoadingDialog((target as PaintingTaskFragment).requireContext())
            22 -> {
                val pending = target as PendingDownload
                val download = pending.download
                // handler!! throws NullPointerException when the pending download has no handler,
                // before any DownloadInfo is built.
                pending.handler!!
                val info = DownloadInfo()
                CommonExtensions.toDownloadInfo(download, info)
                info
            }
            // Returns the target unchanged, only checked to be a View.
            28 -> target as View

            // Marks the task as unlocked and reports the reward
            4 -> {
                val brief = target as PaintingTaskBrief
                val set = Prefs.getStringSet("prefTaskIdSetUnlockedLiving")
                // The set read from preferences gets the id and is written back under the same
                // key. An id already present leaves the set unchanged, but the event is still
                // logged.
                set.add(brief.id)
                Prefs.putStringSet("prefTaskIdSetUnlockedLiving", set)
                Analytics.logBundleEvent(bundleOf("cardName" to brief.id), "Animation_ad_reward_success")
                Unit
            }

            // Guide dialog config for new or old users
            7 -> {
                target as GuideDialogManager
                try {
                    // Installs younger than 24 hours read "new_user", and those at 24 hours or
                    // more read "old_user".
                    val isNewUser = PaintingApplication.installHours() < 24
                    val remoteConfig = RemoteConfigManager.getInstance()
                    val config = remoteConfig.getString(
                        "event_guidedialog_show",
                        remoteConfig.defaults["event_guidedialog_show"] as String
                    )
                    if (isNewUser) {
                        JSONObject(config).getJSONObject("new_user")
                    } else {
                        JSONObject(config).getJSONObject("old_user")
                    }
                } catch (e: Exception) {
                    // nextInt(0, 100) never exceeds 99, so every caught exception is recorded. A
                    // bad key, invalid JSON or a missing user object all yield an empty
                    // JSONObject.
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    JSONObject()
                }
            }

            else -> {
                val queued = target as QueuedDownload
                val download = queued.download
                // Same conversion as the PendingDownload branch: a missing handler throws before
                // the DownloadInfo is filled.
                queued.handler!!
                val info = DownloadInfo()
                CommonExtensions.toDownloadInfo(download, info)
                info
            }
        }
    }
}
