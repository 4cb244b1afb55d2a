package com.ixvonix.lib

import androidx.fragment.app.Fragment

/**
 * A list page that can reload what it shows (refresh); subclasses say how. It keeps its grid's
 * adapter and the badge id whose unlock is still to be announced (empty when none).
 */
open class BindingHolder : Fragment() {
    @JvmField var adapter: TaskAdapter? = null

    @JvmField var pendingBadgeId: String = ""

    open fun refresh() {}

    /** An action that refreshes this page when run (LambdaDispatcher kind 17). */
    fun refreshAction(): () -> Unit = LambdaDispatcher(this, 17).invoke() as HolderAction

    /** The page's views (its list, pull-to-refresh, loading view, rule tip and header picture). */
    lateinit var binding: PaintingBinding

    /** The activity's AppConfig, read when a page of the list arrives. */
    @JvmField val appConfigLazy: Lazy<AppConfig> = lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity()).get(AppConfig::class.java)
    }

    /** Tells whether a badge announced as pending is lit in the list shown. */
    fun getBadgeUnlocker(): BadgeUnlocker = BadgeUnlocker(this)

    /** The pictures bought with hints (the Halloween daily list), shared by the activity. */
    fun getUnlockModel(): UnlockModel =
        androidx.lifecycle.ViewModelProvider(requireActivity()).get(UnlockModel::class.java)

    /** Opens the picture on the painting screen. */
    open fun openTask(brief: com.norsalix.art.model.PaintingTaskBrief) {
        AbstractSerialEncoder.launchPaintingTask(this, brief, "daily")
    }

    /** Says that the hints do not cover an unlock ([UNLOCK_PRICE]) and offers the hints store. */
    fun showUnlockDialog(activity: androidx.fragment.app.FragmentActivity) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.v5_unlock_not_enough_hints, UNLOCK_PRICE))
            .setPositiveButton(R.string.v5_unlock_get_hints) { _, _ ->
                activity.startActivity(com.norsalix.art.activity.HintsStoreBaseActivity.createIntent(activity))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A badge is unlocked once the badge entry of its key in the holder's list is lit. */
    class BadgeUnlocker(private val holder: BindingHolder) {
        fun isUnlocked(badgeKey: String): Boolean {
            val list = holder.adapter?.currentList ?: return false
            return list.snapshot().any {
                it != null && it.isDailyBadgeTask() && it.referenceBadgeKey == badgeKey && it.isLightBadge
            }
        }
    }

    /**
     * The hint balance (prefRewardHintCount) as coins, and the pictures unlocked with them
     * (prefHalloweenDailyUnlockTaskIdSet): an unlock costs [UNLOCK_PRICE].
     */
    class UnlockModel(application: android.app.Application) : androidx.lifecycle.AndroidViewModel(application) {
        @JvmField val coins = LiveValue<Long>(Prefs.getInt(application, HintRewardViewModel.KEY_HINT_COUNT).toLong())

        fun unlockTask(activity: androidx.fragment.app.FragmentActivity, taskId: String) {
            val balance = Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT)
            if (balance < UNLOCK_PRICE) return
            Prefs.putInt(activity, balance - UNLOCK_PRICE, HintRewardViewModel.KEY_HINT_COUNT)
            val ids = Prefs.getStringSet(activity, UNLOCKED_KEY)
            ids.add(taskId)
            Prefs.putStringSet(activity, UNLOCKED_KEY, ids)
        }

        fun refreshCoins(activity: androidx.fragment.app.FragmentActivity) {
            coins.value = Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT).toLong()
        }
    }

    companion object {
        const val UNLOCK_PRICE = 300
        const val UNLOCKED_KEY = "prefHalloweenDailyUnlockTaskIdSet"
    }
}
