/*
 * Routes a view click to one of many handlers, chosen by the integer kind given at construction,
 * with target supplying the object each handler acts on. onClick casts target to the type its kind
 * expects, then either forwards the click to that object's own method or runs logic inline:
 * dismissing dialogs, finishing activities, toggling password masking, clearing recent searches,
 * opening an external group link and logging analytics events. Activity launches go through
 * startActivityWithSafeDk, which reports the intent before starting it. Kind and target must be
 * paired correctly by whoever builds the listener, and no state is shared between branches.
 */
package com.ixvonix.lib

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.activity.ModuleThemeActivity
import com.norsalix.art.activity.SubmitFormActivity
import com.norsalix.art.activity.ThemeDetailActivity
import com.norsalix.art.activity.ThemeRewardActivity
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.MultipleTextViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper

import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.mraid.MRAIDView

import zendesk.classic.messaging.MessagingActivity
import zendesk.support.request.RequestActivity

/**
 * target and kind are fixed at construction and never checked against each other, so a target that
 * is not the type the chosen branch casts to makes onClick throw ClassCastException. Kinds 0 to 28
 * have their own branches, and every other value, 29 included, falls to the else branch.
 */
class ClickDispatchListener(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Ignores label and code and always passes kind 29, which no branch names, so clicks reach the
     * else branch and dismiss the ActionDialog.
     */
    constructor(target: ActionDialog, label: String, code: Int) : this(target, 29)
    
    override fun onClick(view: View) {
        when (kind) {
            0 -> MRAIDView.m((target as MRAIDView), view)
            1 -> {
                target as com.google.android.material.datepicker.n
                target.A.isEnabled = target.d().l0()
                target.y.toggle()
                // Flips n between two values: 1 becomes 0, and 0 or any other value becomes 1, and
                // the new value is in place before h and g run.
                target.n = if (target.n == 1) 0 else 1
                target.h(target.y)
                target.g()
            }
            2 -> MaxNativeAdView.b((target as MaxNativeAd), view)
            3 -> (target as MessagingActivity).let { context ->
                // Opens the system settings page of this app
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Uri.fromParts with a null fragment yields a package-scheme URI naming this
                // activity's own package.
                intent.data = Uri.fromParts("package", context.packageName, null)
                startActivityWithSafeDk(context, intent)
            }
            4 -> (target as ModuleThemeActivity).finish()
            5 -> (target as MultipleTextViewGroup).let {
                val link = it.onTagClickListener
                if (link != null) {
                    // The clicked view's tag must be a String or the cast throws, and a null
                    // listener makes the click a no-op.
                    link.onTagClick(view.tag as String)
                }
            }
            6 -> com.inmobi.media.N6.a((target as com.inmobi.media.N6), view)
            7 -> (target as NativeAd).onNativeClick(view)
            8 -> NativeAdRendererImpl.b((target as NativeAdRendererImpl), view)
            9 -> (target as ThemeDetailModel).handleClick()
            10 -> {
                (target as NewsInfo).let { post: NewsInfo ->
                    if (post.id == "invalid_id") {
                        // Returns from onClick entirely for the placeholder id "invalid_id", so no
                        // event is logged for it.
                        return
                    }
                    Bundle().let {
                        // The post id is stored under the key PostKey in the event bundle.
                        it.putString("PostKey", post.id)
                        Analytics.logEvent(it, "Newspage_post_onClick")
                    }
                }
            }
            11 -> (target as NoticeDialogFragment).dismissAllowingStateLoss()
            12 -> (target as TipsDialogFragment).dismissAllowingStateLoss()
            13 -> (target as BindingHolder).let {
                val binding = it.binding
                (binding.ruleTipView as AppCompatImageView).visibility = View.VISIBLE
                // The tip becomes visible at once, the TaskRunnable built with kind 17 is posted
                // on the same view to run after 5000 ms, and the analytics event is logged
                // straight away.
                val runnable = TaskRunnable(it, 17)
                (binding.ruleTipView as AppCompatImageView).postDelayed(runnable, 5000L)
                AnalyticsDefaults.analytics.let {
                    Analytics.logNamedEvent(it, "Daily_RuleIcon_onClick")
                }
            }
            14 -> (target as Context).let { ctx ->
                val remoteConfig = RemoteConfig.getInstance()
                // Reads the group link from remote config, falling back to the bundled default for
                // the same key; the cast throws if that default is not a String.
                val groupLink = remoteConfig.getString("gift_fb_group_link", remoteConfig.defaults["gift_fb_group_link"] as String)
                try {
                    // Checks whether the Facebook app is installed
                    var i = 0
                    if (!TextUtils.isEmpty("com.facebook.katana")) {
                        try {
                            // i is set to 1 only when the katana package resolves and reports that
                            // same package name; NameNotFoundException leaves it 0 and is
                            // swallowed.
                            val applicationInfo: ApplicationInfo = ctx.packageManager.getApplicationInfo("com.facebook.katana", 128)
                            if (!TextUtils.isEmpty(applicationInfo.packageName) && applicationInfo.packageName == "com.facebook.katana") {
                                i = 1
                            }
                        } catch (ignored: PackageManager.NameNotFoundException) {
                        }
                    }
                    // With the app installed, a link containing "permalink" goes to the app
                    // directly, a link containing the numeric page id tries the fb page URI first,
                    // and any other link opens as a plain VIEW intent; without the app, every link
                    // opens as a plain VIEW intent.
                    if (i != 0) {
                        if (!StringChecks.contains(groupLink, "permalink", false)) {
                            if (StringChecks.contains(groupLink, "107995360624312", false)) {
                                // If tryOpenUrl reports failure for the page URI, the group link
                                // itself is tried instead.
                                if (!CrashState.tryOpenUrl(ctx, "fb://page/107995360624312")) {
                                    CrashState.tryOpenUrl(ctx, groupLink)
                                }
                            } else {
                                try {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    intent.data = Uri.parse(groupLink)
                                    intent.flags = 268435456
                                    startActivityWithSafeDk(ctx, intent)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                }
                            }
                        } else {
                            // setPackage restricts resolution to the installed katana app, and any
                            // exception from the launch is silently dropped.
                            try {
                                val intent2 = Intent()
                                intent2.action = "android.intent.action.VIEW"
                                intent2.data = Uri.parse(groupLink)
                                intent2.setPackage("com.facebook.katana")
                                startActivityWithSafeDk(ctx, intent2)
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        // Without the app, the link goes to whatever activity handles VIEW for
                        // that URI; failures are only printed, not shown to the user.
                        try {
                            val intent3 = Intent()
                            intent3.action = "android.intent.action.VIEW"
                            intent3.data = Uri.parse(groupLink)
                            intent3.flags = 268435456
                            startActivityWithSafeDk(ctx, intent3)
                        } catch (e22: Exception) {
                            e22.printStackTrace()
                        }
                    }
                } catch (e3: ActivityNotFoundException) {
                    // Each launch above sits in its own catch-all Exception block, so this toast
                    // appears only for an ActivityNotFoundException thrown outside those blocks.
                    ToastHelper.makeToast(R.string.toast_message_no_browser, ctx, 0).show()
                }
                // Logged after every path, whether or not a page actually opened.
                AnalyticsDefaults.analytics.let {
                    Analytics.logNamedEvent(it, "Facebook_Giftbutton_onClick")
                }
            }
            15 -> (target as PasswordToggleHelper).let { fullAlphabetKeyboard2 ->
                fullAlphabetKeyboard2.editText?.let {
                    // The caret end is read before masking is switched and reapplied afterwards; a
                    // value of -1 means no selection and is not reapplied.
                    val selectionEnd: Int = fullAlphabetKeyboard2.editText!!.selectionEnd
                    if (fullAlphabetKeyboard2.editText != null && fullAlphabetKeyboard2.editText!!.transformationMethod is PasswordTransformationMethod) {
                        fullAlphabetKeyboard2.editText!!.transformationMethod = null
                    } else {
                        fullAlphabetKeyboard2.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        fullAlphabetKeyboard2.editText!!.setSelection(selectionEnd)
                    }
                    // Runs last so the toggle icon reflects the transformation method just set.
                    fullAlphabetKeyboard2.refreshToggleIcon()
                }
            }
            16 -> (target as OptionsDialogFragment).dismissAllowingStateLoss()
            17 -> RendererHelper.b(view, target as Runnable)
            18 -> RequestActivity.g((target as RequestActivity), view)
            19 -> (target as LambdaDispatcher).invoke()
            20 -> (target as RecentSearchHeader).let {
                val searchListener = it.listener
                if (searchListener != null) {
                    val searchActivity = searchListener.activity
                    // Recent searches are cleared in order from the stored preference, the
                    // activity's in-memory list, and the adapter's items and header, then the
                    // adapter is notified; with no listener attached nothing happens.
                    Prefs.remove(searchActivity, "prefSearchRecent")
                    val recentSearches = searchActivity.recentSearches
                    recentSearches.clear()
                    val recentSearchAdapter = searchActivity.recentSearchAdapter
                    if (recentSearchAdapter != null) {
                        recentSearchAdapter.items.clear()
                        recentSearchAdapter.setHeader(null)
                        recentSearchAdapter.notifyDataSetChanged()
                    }
                }
            }
            21 -> (target as PaintingTaskState).dismissAllowingStateLoss()
            22 -> SmaatoSdkViewDelegate.b((target as SmaatoSdkViewDelegate), view)
            23 -> (target as SubmitFormView).let {
                val onSaveActionProvider = it.saveListener
                // The save listener's owner must be a SubmitFormActivity or the cast throws; with
                // no listener the click is ignored.
                if (onSaveActionProvider != null) {
                    (onSaveActionProvider.owner as SubmitFormActivity).submitForm()
                }
            }
            // Collapses the app bar found under the target view, and the safe call skips this when
            // no view has that id.
            24 -> (target as View).findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(false)
            25 -> (target as ThemeDetailActivity).finish()
            26 -> (target as ThemeRewardActivity).let {
                // The activity finishes first, then the event is logged with the theme id from its
                // launch intent, or an empty string when that extra is absent.
                it.finish()
                Bundle().let { bundle ->
                    bundle.putString("themeKey", it.intent.getStringExtra("extra_theme_id").orEmpty())
                    Analytics.logEvent(bundle, "Theme_GiftDialog_Button_onClick")
                }
            }
            // A null target skips the whole branch through the safe call.
            27 -> (target as UploadButtonClickHandler?)?.let { xu ->
                val fragmentActivity = xu.activity
                if (AccountHelper.isLoggedIn(fragmentActivity)) {
                    fragmentActivity.supportFragmentManager
                    throw RuntimeException("Should not be here")
                }
                // When the user is not logged in, the upload request is tagged with its click
                // source, a toast prompts for login, and the request is handed to the login flow.
                val uGCResourceUpload = xu.uploadRequest
                uGCResourceUpload.source = "click_upload_button"
                ToastHelper.makeToast(R.string.ugc_upload_log_in_tips, fragmentActivity, 0).show()
                AccountHelper.startLogin(uGCResourceUpload, fragmentActivity)
                AnalyticsDefaults.analytics.let {
                    Analytics.logNamedEvent(it, "UGC_UploadButton_onClick")
                }
            }
            28 -> WatermarkImageButton.a((target as WatermarkImageButton), view)
            else -> (target as ActionDialog).dismiss()
        }
    }
    companion object {
        /**
         * Logs the call, returns silently on a null intent, passes the intent to
         * BrandSafetyUtils.detectAdClick, then starts it; exceptions from startActivity, such as
         * ActivityNotFoundException, reach the caller, which is why branch 14 wraps each launch in
         * a try block.
         */
        @JvmStatic
        fun startActivityWithSafeDk(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
