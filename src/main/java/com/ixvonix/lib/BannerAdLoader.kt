/*
 * Builds and starts banner-style ad loads for AdMob and AppLovin MAX, offers an AdMob native path,
 * and preloads banners from remote configuration. preloadBanners gathers AdUnits from four
 * configured order strings, deduplicates them by adId and routes each one by adType to
 * loadAdmobBanner, loadMaxBanner or a coroutine on the activity's lifecycleScope. Results go back
 * through the listener objects each loader wraps: AdLoadCallback for AdMob and MaxBannerAdListener
 * for MAX. AdSwitch.enabled gates AdMob loading and preloading, while loadMaxBanner itself does
 * not read it.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.UUID

object BannerAdLoader {
    @JvmStatic
    fun loadAdmobBanner(context: Context, adUnit: AdUnit, listener: ActivityIntents?) {
        "loadAdmobBanner: adId=${adUnit.adId}".let { msg ->
            if (ResultUtils.logEnabled()) Log.d("BannerAdView", msg)
        }
        val adId = adUnit.adId

        // Everything that builds or starts the request runs only when a listener is given; with a
        // null listener the method only logs and may show the debug toast.
        listener?.let { cb ->
            val extras = Bundle().apply {
                val fu = AdSettings.getInstance(context)
                // The remote flag falls back to its registered default, and the cast throws if
                // that default is absent or not a Boolean.
                val collapsibleBannerEnabled = fu.getBoolean("paintingtask_collapsible_banner_enable", fu.defaults["paintingtask_collapsible_banner_enable"] as Boolean)
                if (collapsibleBannerEnabled) {
                    // These AdMob network extras ask for a collapsible banner anchored at the
                    // bottom, and every request gets a fresh random request id.
                    putString("collapsible", "bottom")
                    putString("collapsible_request_id", UUID.randomUUID().toString())
                }
            }
            val admRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            val p = AdLoadCallback(1, cb, context)
            val loader = AdmobAds.loader
            val displayMetrics = context.resources.displayMetrics
            val defaultWidth = ActivityIntents.dpToPx(320.0f)
            // The anchored adaptive size API takes a width in dp, so the value from
            // ActivityIntents.dpToPx is divided by screen density and truncated; orientation 2 is
            // landscape.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                ((if (context.resources.configuration.orientation == 2) ActivityIntents.dpToPx(320.0f) else defaultWidth) / displayMetrics.density).toInt()
            )
            // Both early exits report failure through AdLoadCallback with a reason text, and only
            // the disabled case also notifies the shared AdmobAds loader.
            if (!AdSwitch.enabled) {
                loader.onAdsDisabled()
                p.onFailed("Ad Not Enabled")
            } else if (TextUtils.isEmpty(adId)) {
                p.onFailed("AdUnitId is null, adUnitId: $adId")
            } else {
                val adView = AdView(context)
                adView.setAdSize(adSize)
                adView.setAdUnitId(adId)
                adView.setAdListener(AdmobBannerAdListener(p, adView))
                adView.setOnPaidEventListener(PaidEventCallback(4, adId, adView))
                adView.loadAd(admRequest)
            }
        }

        if (DebugSettings.enabled) DebugToast.show("ba $adId")
    }

    @JvmStatic
    fun loadAdmobNative(context: Context, adUnit: AdUnit, useCache: Boolean, listener: ActivityIntents?, reason: Int) {
        "loadAdmobNative: adId=${adUnit.adId}, useCache=$useCache".let { msg ->
            if (ResultUtils.logEnabled()) Log.d("BannerAdView", msg)
        }
        // No view or request is built here; the shared AdmobAds loader does the work, with
        // useCache and reason passed through unchanged.
        AdmobAds.loader.openNativeAd(context, adUnit.adId, listener, true, reason, useCache)
    }

    @JvmStatic
    fun loadMaxBanner(context: Context, adUnit: AdUnit, maxAdView: BannerAdView?, listener: ActivityIntents?) {
        "loadMaxBanner: adId=${adUnit.adId}".let { msg ->
            if (ResultUtils.logEnabled()) Log.d("BannerAdView", msg)
        }

        val adId = adUnit.adId
        var mercAdView: MaxAdView? = null
        // MREC units get a fixed 300x250 dp box; every other type gets a full-width view with
        // software rendering whose height comes from R.dimen.banner_height.
        if (adUnit.adType == AdType.AD_TYPE_MAX_MERC_AD) {
            MaxAdView(adId, MaxAdFormat.MREC, context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ActivityIntents.dpToPx(300.0f).toInt(),
                    ActivityIntents.dpToPx(250.0f).toInt()
                )
                mercAdView = this
            }
        } else {
            MaxAdView(adId, context).apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen.banner_height).toInt()
                )
                mercAdView = this
            }
        }

        val adView = mercAdView!!
        adView.setBackgroundColor(0)
        // A caller-supplied BannerAdView gets automatic refresh; without one, as on the preload
        // path, refresh is stopped and the extra parameter lets the SDK pause it immediately.
        if (maxAdView != null) {
            adView.startAutoRefresh()
        } else {
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            adView.stopAutoRefresh()
        }
        val weakContext = WeakReference(context)
        adView.setListener(MaxBannerAdListener(weakContext, listener, adView, maxAdView, adUnit, context))
        adView.setRevenueListener(MaxRevenueTracker.revenueListener.value)

        // MREC units load at once; other banners first try an Amazon DTB bid sized to the MAX
        // format (LEADER on tablets, BANNER otherwise) and load directly when createAdRequest
        // returns null.
        if (adUnit.adType == AdType.AD_TYPE_MAX_MERC_AD) {
            adView.loadAd()
        } else {
            val maxAdFormat = if (AppLovinSdkUtils.isTablet(context)) MaxAdFormat.LEADER else MaxAdFormat.BANNER
            val widthHeight = maxAdFormat.size
            val dtbAdSize = DTBAdSize(widthHeight.width, widthHeight.height, "YOUR_AMAZON_SLOT_UUID")
            val adLoader = AbstractSerialEncoder.createAdRequest()
            if (adLoader == null) {
                adView.loadAd()
            } else {
                adLoader.setSizes(dtbAdSize)
                adLoader.loadAd(BadgeCompletion(adView, 15))
            }
        }

        if (DebugSettings.enabled) DebugToast.show("max ba $adId")
    }

    @JvmStatic
    fun preloadBanners(activity: AppCompatActivity) {
        if (ResultUtils.logEnabled()) {
            Log.d("BannerAdView", "Banner Ad preload")
        }

        if (!AdSwitch.enabled) {
            return
        }
        if (ResultUtils.logEnabled()) {
            Log.d("BannerAdView", "Banner Ad real preload")
        }

        try {
            // Units are appended in a fixed order: main banner list, extra banner list, my-work
            // list, then MREC list; a list whose parse returns null adds nothing.
            val bannerIds = mutableListOf<AdUnit>()

            var fu = AdSettings.getInstance(activity.applicationContext)
            MediationOrderParser.parse(activity.applicationContext, fu.getString("mediation_banner_order_and_type", fu.defaults["mediation_banner_order_and_type"] as String))?.let {
                bannerIds.addAll(it)
            }

            val tag = activity.applicationContext
            MediationOrderParser.parse(tag, AdSettings.getInstance(activity.applicationContext).getExtraBannerOrderAndType())?.let {
                bannerIds.addAll(it)
            }

            val myWorkContext = activity.applicationContext
            fu = AdSettings.getInstance(activity.applicationContext)

            MediationOrderParser.parse(myWorkContext, fu.getString("mediation_my_work_banner_order_and_type", fu.defaults["mediation_my_work_banner_order_and_type"] as String))?.let {
                bannerIds.addAll(it)
            }

            val mercContext = activity.applicationContext
            fu = AdSettings.getInstance(activity.applicationContext)
            MediationOrderParser.parse(mercContext, fu.getString("mediation_merc_order_and_type", fu.defaults["mediation_merc_order_and_type"] as String))?.let {
                bannerIds.addAll(it)
            }

            // Keeps the first unit for each adId, so if the main list and the MREC list both name
            // id X, only the main list's entry and its adType are used.
            val uniqueBannerIds = mutableListOf<AdUnit>()
            val seenIds = mutableSetOf<String>()
            bannerIds.forEach { bannerId ->
                if (seenIds.add(bannerId.adId)) {
                    uniqueBannerIds.add(bannerId)
                }
            }

            // Blank ids and ids already in BannerAdView.adViewCache are skipped, so a repeated
            // preload only requests units not yet cached.
            uniqueBannerIds.forEach { bannerId ->
                if (Strings.isBlank(bannerId.adId) || BannerAdView.adViewCache.containsKey(bannerId.adId)) {
                    return@forEach
                }

                Analytics.logEvent(AnalyticsDefaults.instance, "Preload_BannerReq")
                val listener = PreloadBannerListener(bannerId, 1)

                // Routing uses the enum ordinal: 1 starts a coroutine, 3 loads AdMob, and 8 or 9
                // load MAX with no BannerAdView, which leaves auto refresh stopped; other ordinals
                // are ignored.
                when (bannerId.adType.ordinal) {
                    1 -> {
                        CoroutineBuilders.launch(activity.lifecycleScope) {
                            loadBannerWhenResumed(activity, bannerId, listener)
                        }
                    }
                    3 -> {
                        loadAdmobBanner(activity, bannerId, listener)
                    }
                    8, 9 -> {
                        loadMaxBanner(activity, bannerId, null, listener)
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception ends the whole pass, including loads not yet started, and is handed to
            // Crashlytics instead of reaching the caller.
            if (RandomSampler.generator.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }
}
