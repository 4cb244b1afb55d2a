/*
 * Runnable holding one deferred call whose kind, fixed at construction, picks the static helper
 * that run() invokes with argument and target cast to that helper's parameter types. Most kinds
 * forward straight to a helper in an ad SDK class. Kind 2 delivers a list through a
 * ResultDispatch, kind 8 reports a click event, and kinds 6 and 7 carry ScreenIndexer logic
 * inline: one restarts the indexing timer, the other sends an index request only when the text
 * digest changes.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.ironsource.bt$b;
import com.ironsource.ck;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.List;
import java.util.Set;
import java.util.Timer;

public final class DispatchRunnable3 implements Runnable {
	
	// Selects which deferred call run() performs.
	public final int kind;
	
    /**
     * In every forwarding kind the argument is passed first and the target second; kind 8 reverses
     * this, with target as the event name.
     */
    public final Object argument;
	public final Object target;

	public DispatchRunnable3(int kind, Object argument, Object target) {
		this.kind = kind;
		this.argument = argument;
		this.target = target;
	}

	/**
	 * Second constructor takes a String target and the kind last; it fills the same three fields
	 * as the first.
	 */
	public DispatchRunnable3(String target, Object argument, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
    public void run() {
        Object target = this.target;
		Object argument = this.argument;
		// Each case casts to the types its call needs, so pairing a kind with the wrong objects
		// fails here with ClassCastException, not at construction.
		switch (kind) {
		case 0:
			String uuid = (String) target;
			UnclosedAdDetector.a((UnclosedAdDetector) argument, uuid);
			break;
		case 1:
			UnityAdsImplementation.c((IUnityAdsLoadListener) argument, (String) target);
			break;
		case 2:
			// ResultDispatch supplies both the receiver and the key; target is the list delivered.
			ResultDispatch dispatch = (ResultDispatch) argument;
			dispatch.receiver.deliver(dispatch.key, (List) target);
			break;
		case 3:
			VastBeaconTracker.a((VastBeaconTracker) argument, (Set) target);
			break;
		case 4:
			VastElementView.g((VastElementView) argument, (String) target);
			break;
		case 5:
			VastErrorTracker.a((VastErrorTracker) argument, (String) target);
			break;
		case 6:
			ScreenIndexer tm = (ScreenIndexer) argument;
			Object wiTask = target;
			// Skipped entirely while ErrorReporter reports ScreenIndexer as crashing; any
			// Throwable in the block goes to ErrorReporter instead of propagating.
			if (!ErrorReporter.isCrashing(ScreenIndexer.class)) {
				try {
					Checks.checkParameterNotNull(tm, "this$0");

					try {
						// Cancelling the previous timer first means rescheduling does not leave an
						// earlier timer still running.
						Timer prevTimer = tm.indexingTimer;
						if (prevTimer != null) {
							prevTimer.cancel();
						}

						// Clearing the stored digest makes the next kind 7 run send its request
						// even if the text is unchanged, because a non-null checksum never equals
						// null.
						tm.previousDigest = null;
						Timer curTimer = new Timer();
						// The IndexingTask runs at once and then every 1000 ms on the new Timer's
						// thread.
						curTimer.scheduleAtFixedRate((IndexingTask) wiTask, 0L, 1000L);
						tm.indexingTimer = curTimer;
					} catch (Exception exception) {
						Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", exception);
					}
				} catch (Throwable throwable) {
					ErrorReporter.handleThrowable(ScreenIndexer.class, throwable);
				}
			}
			break;
		case 7:
			tm = (ScreenIndexer) argument;
			String textData = (String) target;
			if (!ErrorReporter.isCrashing(ScreenIndexer.class)) {
				try {
					Checks.checkParameterNotNull(tm, "this$0");
					final String textData1 = textData;
					// The digest is taken over the bytes in Encodings.DEFAULT_CHARSET, so the same
					// text under another charset would give a different digest.
					byte[] byteData = textData1.getBytes(Encodings.DEFAULT_CHARSET);
					Checks.checkExpressionNotNull(byteData, "(this as java.lang.String).getBytes(charset)");
					String checksum = com.facebook.internal.N.v("MD5", byteData);
					AccessToken accessToken
= com.facebook.appevents.h.e();
					// Only send the tree again when its digest changed.
					if ((checksum == null) || (!checksum.equals(tm.previousDigest))) {
						// A null checksum also reaches this call, so the request is sent whenever
						// no digest was produced.
						tm.sendIndexRequest(IndexRequestBuilder.build(textData1, accessToken, FacebookSdk.getApplicationId()), checksum);
					}
				} catch (Throwable throwable) {
					ErrorReporter.handleThrowable(ScreenIndexer.class, throwable);
				}
			}
			break;
		case 8:
			String eventName = (String) target;
			String buttonText = (String) argument;
			// Only buttonText is null-checked; eventName goes to report as given, with an empty
			// float array.
			Checks.checkParameterNotNull(buttonText, "$buttonText");
			ClickEventReporter.report(eventName, buttonText, new float[0]);
			break;
		case 9:
			VungleInternal.a((BidTokenCallback) argument, (LazyHolder) target);
			break;
		case 10:
			VungleWebClient.a((VungleWebClient) argument, (WebView) target);
			break;
		case 11:
			com.inmobi.media.W9.a((Callback1) argument, (com.inmobi.media.V9) target);
			break;
		case 12:
			com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) argument, (MotionEvent) target);
			break;
		case 13:
			com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) argument, (WebView) target);
			break;
		case 14:
			com.applovin.impl.adview.a.p((com.applovin.impl.adview.a) argument, (AppLovinAd) target);
			break;
		case 15:
			com.ironsource.an.a((com.ironsource.an) argument, (String) target);
			break;
		case 16:
			com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) argument,
											(AppLovinNativeAdImpl) target);
			break;
		case 17:
			com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) argument,
											(com.applovin.impl.t2) target);
			break;
		case 18:
			com.applovin.impl.b0.a((com.applovin.impl.b0) argument, (SensorEventListener) target);
			break;
		case 19:
			bt$b.d((Context) argument, (com.ironsource.ns) target);
			break;
		case 20:
			com.ironsource.bw.j((com.ironsource.bw) argument, (com.ironsource.iq[]) target);
			break;
		case 21:
			com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) argument,
											(com.applovin.impl.t2) target);
			break;
		case 22:
			com.applovin.impl.c3.b((com.applovin.impl.c3) argument, (Context) target);
			break;
		case 23:
			com.ironsource.c7.c((com.ironsource.c7) argument, (IronSourceError) target);
			break;
		case 24:
			ck.b((com.ironsource.ps) argument, (InitListener) target);
			break;
		case 25:
			com.ironsource.ct.i((com.ironsource.ts) argument, (IronSourceError) target);
			break;
		case 26:
			com.ironsource.cw.j((com.ironsource.cw) argument, (com.ironsource.iq[]) target);
			break;
		case 27:
			com.applovin.impl.d0.a((com.applovin.impl.d0) argument, (View) target);
			break;
		case 28:
			com.inmobi.media.d1.b((com.inmobi.media.k) argument, (String) target);
			break;
		// Every other kind, including negative values and anything above 28, lands here and casts
		// argument to BannerAdView.
		default:
			com.ironsource.e7.c((BannerAdView) argument, (com.ironsource.e7) target);
			break;
		}
    }
}
