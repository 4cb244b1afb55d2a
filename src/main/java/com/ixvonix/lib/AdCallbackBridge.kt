/*
 * Holds four untyped values captured at construction and serves as the callback object for several
 * unrelated SDK listener interfaces. Most overrides cast the four values to the types their
 * callback needs and pass them, with the callback's own arguments, to a static helper, so the
 * caller must fill first to fourth in the order that helper expects. The exception is subscribe,
 * which writes the finished painting to a cache file, shares it and reports the outcome to a
 * ResultSink. A cast to a non-null type throws when its value is null or of another type, so one
 * instance only works for the interface it was built for.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.amazon.aps.bidder.listeners.ApsBidderSDKInitializationListener
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps_inmobi_adapter.ApsInMobiAdapter
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norsalix.art.model.PaintingTask
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.buildlight.WrapperResolver
import com.smaato.sdk.video.vast.parser.ParseResult

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashSet

import org.json.JSONObject

class AdCallbackBridge(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : com.applovin.impl.sdk.d.a,
    ApsAsyncUtil.ApsReturnRunnable,
    ResultSource,
    NonNullConsumer<Any>,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    com.applovin.impl.sdk.c.c,
    com.applovin.impl.d.b,
    com.applovin.impl.k2.a {

    override fun a(activity: Activity?) {
        com.applovin.impl.k.b(
            first as com.applovin.impl.j2?,
            second as com.applovin.impl.m?,
            third as com.applovin.impl.n?,
            fourth as com.applovin.impl.sdk.k?,
            activity as MaxDebuggerAdUnitDetailActivity?
        )
    }

    /**
     * Unlike the nullable casts elsewhere, these casts are non-null, so a null value or argument
     * throws before the helper runs.
     */
    override fun accept(p0: Any) {
        WrapperResolver.d(
            first as HashSet<*>,
            second as VastResult.Builder,
            third as ParseResult,
            fourth as NonNullConsumer<VastResult>,
            p0 as VastResult
        )
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm?) {
        com.applovin.impl.privacy.cmp.a.e(
            first as com.applovin.impl.privacy.cmp.a?,
            second as com.applovin.impl.privacy.cmp.a.a?,
            third as FormError?,
            fourth as com.applovin.impl.g0?,
            form
        )
    }

    override fun run(): Any? {
        return ApsInMobiAdapter.b(
            first as ApsInMobiAdapter?,
            second as Context?,
            third as String?,
            fourth as ApsBidderSDKInitializationListener?
        )
    }

    override fun a(e: com.applovin.impl.d2?, processIntent: com.applovin.impl.j2?) {
        com.applovin.impl.k.c(
            first as com.applovin.impl.k?,
            second as com.applovin.impl.sdk.k?,
            third as com.applovin.impl.m?,
            fourth as com.applovin.impl.n?,
            e,
            processIntent
        )
    }

    /**
     * Expects first to fourth as FragmentActivity, ObjectHolder, ShareScreen and PaintingTask; a
     * wrong type throws here, outside the try, so the sink is never told.
     */
    override fun subscribe(sink: ResultSink) {
        val activity = first as FragmentActivity
        val streamHolder = second as ObjectHolder
        val screen = third as ShareScreen
        val task = fourth as PaintingTask
        try {
            val file = File(activity.cacheDir, "share.jpg")
            // The stream is kept in the holder so the finally block can close it even when a later
            // step throws.
            streamHolder.value = FileOutputStream(file)
            // A null painting task or finish image makes the !! throw, which the catch hands to
            // the sink; the copy is mutable so the watermark can be drawn onto it.
            val bitmap = screen.paintingTask?.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (screen.ivWaterMark.visibility != View.GONE) {
                WatermarkUtils.addWaterMark(activity, bitmap, screen.waterMark)
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, streamHolder.value!! as OutputStream)
            // Recycling only frees the copy, because the file already holds the compressed bytes.
            bitmap.recycle()
            (streamHolder.value as FileOutputStream?)?.flush()
            ShareUtils.shareImage(activity, file, 111, task.id, false)
            sink.onComplete()
        } catch (e: Exception) {
            sink.onError(e)
        } finally {
            (streamHolder.value as FileOutputStream?)?.close()
        }
    }

    override fun a(info: com.applovin.impl.sdk.ad.b?) {
        AppLovinAdServiceImpl.a(
            first as AppLovinAdServiceImpl?,
            second as AppLovinAdLoadListener?,
            third as JSONObject?,
            fourth as com.applovin.impl.t?,
            info
        )
    }

    override fun a(ad: com.applovin.impl.sdk.ad.b?, status: String?) {
        com.applovin.impl.sdk.d.a(
            first as com.applovin.impl.sdk.d?,
            second as com.applovin.impl.sdk.d.a?,
            third as com.applovin.impl.sdk.c.a?,
            fourth as com.applovin.impl.t?,
            ad,
            status
        )
    }
}
