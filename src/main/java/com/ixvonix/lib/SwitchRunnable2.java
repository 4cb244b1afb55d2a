/*
 * A Runnable that holds a target and two arguments and, when run, passes them to one static helper
 * in an ad SDK chosen by selector. Construction stores the values without checking them. Each case
 * casts its fields to the types its helper takes, so a selector paired with the wrong objects
 * fails with ClassCastException only when run. All fields are final, so an instance built on one
 * thread can be handed to a handler or executor.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.p4$c;
import com.ironsource.w6$a;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Must match the objects passed in. Any value outside 0 to 27 runs the default branch.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final Object target;

    /**
     * The caller picks the selector, and target, firstArg and secondArg must fit the helper that
     * the selector calls.
     */
    public SwitchRunnable2(Object target, Object firstArg, Object secondArg, int selector) {
        this.selector = selector;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixed to selector 14. The host goes to firstArg, the ad to secondArg and the listener to
     * target, which is exactly where case 14 reads them back; swapping slots here would break that
     * case's casts.
     */
    public SwitchRunnable2(com.applovin.impl.r1 host, com.applovin.impl.b ad, com.applovin.impl.g4 listener) {
        this.selector = 14;
        this.firstArg = host;
        this.secondArg = ad;
        this.target = listener;
    }

    @Override
    public final void run() {
        // Each helper receives target first, then firstArg, then secondArg. Case 14 is the
        // exception: it passes firstArg, secondArg, then target.
        switch (this.selector) {
            case 0:
                com.applovin.impl.g4 host = (com.applovin.impl.g4) this.target;
                com.applovin.impl.g4.a(host, (Executor) this.firstArg, (com.applovin.impl.g4.b) this.secondArg);
                return;
            case 1:
                com.ironsource.go goHost = (com.ironsource.go) this.target;
                com.ironsource.go.Q(goHost, (AdapterNativeAdData) this.firstArg, (AdapterNativeAdViewBinder) this.secondArg);
                return;
            case 2:
                com.applovin.impl.mediation.h mediationHost = (com.applovin.impl.mediation.h) this.target;
                com.applovin.impl.mediation.h.q(mediationHost, (com.applovin.impl.q2) this.firstArg, (Runnable) this.secondArg);
                return;
            case 3:
                com.applovin.impl.mediation.h host2 = (com.applovin.impl.mediation.h) this.target;
                com.applovin.impl.mediation.h.r(host2, (String) this.firstArg, (Runnable) this.secondArg);
                return;
            case 4:
                com.ironsource.hm host3 = (com.ironsource.hm) this.target;
                com.ironsource.hm.r(host3, (LevelPlayAdError) this.firstArg, (LevelPlayAdInfo) this.secondArg);
                return;
            case 5:
                Activity activity = (Activity) this.target;
                // Here the target is an Activity and the helper's owner instance travels in
                // firstArg, unlike case 4, where the owner is the target.
                com.ironsource.hm.b(activity, (com.ironsource.hm) this.firstArg, (String) this.secondArg);
                return;
            case 6:
                com.inmobi.media.i2.a((com.inmobi.media.i2) this.target, (ViewGroup) this.firstArg, (com.inmobi.media.yd) this.secondArg);
                return;
            case 7:
                com.inmobi.media.ia.a((com.inmobi.media.ia) this.target, (com.inmobi.media.h6) this.firstArg, (JSONObject) this.secondArg);
                return;
            case 8:
                // The target is a cache config, the owner instance is in firstArg and a Context is
                // in secondArg.
                com.inmobi.media.jd.a((AdConfig.WebAssetCacheConfig) this.target, (com.inmobi.media.jd) this.firstArg, (Context) this.secondArg);
                return;
            case 9:
                MaxAdReviewListener reviewListener = (MaxAdReviewListener) this.target;
                com.applovin.impl.l2.B(reviewListener, (String) this.firstArg, (MaxAd) this.secondArg);
                return;
            case 10:
                LevelPlayAdInfo adInfo = (LevelPlayAdInfo) this.target;
                // The target is ad info and the owner instance is in secondArg.
                com.ironsource.ml.m(adInfo, (LevelPlayAdError) this.firstArg, (com.ironsource.ml) this.secondArg);
                return;
            case 11:
                com.applovin.impl.sdk.n host4 = (com.applovin.impl.sdk.n) this.target;
                // secondArg is passed without a cast, so any object type is accepted. firstArg
                // must be a Long or null.
                com.applovin.impl.sdk.n.a(host4, (Long) this.firstArg, this.secondArg);
                return;
            case 12:
                com.ironsource.p4 p4Host = (com.ironsource.p4) this.target;
                p4$c.b(p4Host, (String) this.firstArg, (com.ironsource.p4.d) this.secondArg);
                return;
            case 13:
                com.applovin.impl.sdk.r rHost = (com.applovin.impl.sdk.r) this.target;
                com.applovin.impl.sdk.r.b(rHost, (List) this.firstArg, (InputEvent) this.secondArg);
                return;
            case 14: {
                com.applovin.impl.b ad = (com.applovin.impl.b) this.secondArg;
                com.applovin.impl.g4 listener = (com.applovin.impl.g4) this.target;
                // Reads the three slots filled by the dedicated constructor. The listener goes
                // last to the helper even though it is stored as target.
                com.applovin.impl.r1.o((com.applovin.impl.r1) this.firstArg, ad, listener);
                return;
            }
            case 15:
                com.applovin.impl.s3.d((com.applovin.impl.s3) this.target, (String) this.firstArg, (Runnable) this.secondArg);
                return;
            case 16:
                com.applovin.impl.s3 s3Host = (com.applovin.impl.s3) this.target;
                com.applovin.impl.s3.g(s3Host, (View) this.firstArg, (List) this.secondArg);
                return;
            case 17:
                // Target and firstArg are of different classes, and the target is passed as the tc
                // helper's first parameter.
                com.inmobi.media.tc.a((com.inmobi.media.C0) this.target, (com.inmobi.media.tc) this.firstArg, (InMobiAdRequestStatus) this.secondArg);
                return;
            case 18:
                com.applovin.impl.u0 u0Host = (com.applovin.impl.u0) this.target;
                com.applovin.impl.u0.b(u0Host, (com.applovin.impl.q0) this.firstArg, (Activity) this.secondArg);
                return;
            case 19:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, (com.inmobi.media.Ba) this.firstArg, (Context) this.secondArg);
                return;
            case 20:
                com.ironsource.w6 w6Host = (com.ironsource.w6) this.target;
                w6$a.b(w6Host, (View) this.firstArg, (View) this.secondArg);
                return;
            case 21:
                // secondArg must be a java.lang Error or null, not an exception.
                com.inmobi.media.wc.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.firstArg, (Error) this.secondArg);
                return;
            case 22:
                com.ironsource.wm.d((Context) this.target, (LevelPlayInitRequest) this.firstArg, (LevelPlayInitListener) this.secondArg);
                return;
            case 23:
                // The layout params must be FrameLayout.LayoutParams in particular; other
                // LayoutParams subclasses fail the cast.
                com.ironsource.x5.I((com.ironsource.x5) this.target, (View) this.firstArg, (FrameLayout.LayoutParams) this.secondArg);
                return;
            case 24:
                com.applovin.impl.x6.b((com.applovin.impl.sdk.k) this.target, (String) this.firstArg, (com.applovin.impl.sdk.ad.b) this.secondArg);
                return;
            case 25:
                com.applovin.impl.y7 y7Host = (com.applovin.impl.y7) this.target;
                com.applovin.impl.y7.f(y7Host, (com.applovin.impl.sdk.network.e) this.firstArg, (AppLovinPostbackListener) this.secondArg);
                return;
            case 26:
                com.applovin.impl.z1 z1Host = (com.applovin.impl.z1) this.target;
                com.applovin.impl.z1.b(z1Host, (com.applovin.impl.y1) this.firstArg, (List) this.secondArg);
                return;
            case 27:
                // Case 27 and the default call sibling helpers with the same content and listener.
                // Case 27 expects a String target and the default a Context target, so mixing them
                // up fails at the cast.
                POBDsaHtmlContent.c((String) this.target, (POBDsaHtmlContent) this.firstArg, (POBDsaHtmlContent.OnContentListener) this.secondArg);
                return;
            default:
                POBDsaHtmlContent.b((Context) this.target, (POBDsaHtmlContent) this.firstArg, (POBDsaHtmlContent.OnContentListener) this.secondArg);
                return;
        }
    }
}
