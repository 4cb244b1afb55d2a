/*
 * Adapts Fyber fullscreen ad events into calls on the mediation adapter's e listener, always
 * passing the adapter itself as the ad source. Only four events are overridden, and the rest keep
 * the base adapter's behaviour.
 */
package com.ixvonix.lib;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.google.ads.mediation.fyber.FyberMediationAdapter;

public final class FyberFullscreenListener extends InneractiveFullscreenAdEventsListenerAdapter {
    public final FyberMediationAdapter adapter;

    public FyberFullscreenListener(FyberMediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot ad) {
        FyberMediationAdapter adapter = this.adapter;
        // A click is forwarded one to one as onAdClicked.
        adapter.e.onAdClicked(adapter);
    }

    @Override
    public final void onAdDismissed(InneractiveAdSpot ad) {
        FyberMediationAdapter adapter = this.adapter;
        // A dismissal is reported as onAdClosed.
        adapter.e.onAdClosed(adapter);
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot ad) {
        FyberMediationAdapter adapter = this.adapter;
        // An impression is what reports the ad as opened, via onAdOpened.
        adapter.e.onAdOpened(adapter);
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot ad) {
        FyberMediationAdapter adapter = this.adapter;
        // Leaving for an external app maps to onAdLeftApplication.
        adapter.e.onAdLeftApplication(adapter);
    }
}
