/*
 * Packs a call to one of several ad-SDK helper methods into a Runnable, so it can be posted to a
 * handler or thread and run later. Each constructor fills six untyped slots and a mode. run
 * switches on the mode, casts the slots back to the types that branch needs, and calls the static
 * target. Slot contents must match the chosen mode, because a mismatch surfaces only as a
 * ClassCastException when run executes.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 and 23 name specific calls, and any other value takes the
     * default branch.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object host;
    public final Object receiver;

    /**
     * Parameters are listed in the order each branch of run passes them, so callers give arguments
     * as the target method takes them. The mode is explicit here, so any branch can be reached.
     */
    public DispatchRunnable(Object receiver, Object arg0, Object arg1, Object host, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.host = host;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes mode to 1. The trailing Activity is stored in host, and run passes it last, after the
     * other four slots.
     */
    public DispatchRunnable(MediationServiceImpl mediationServiceImpl, com.applovin.impl.g4 adConfig, com.applovin.impl.mediation.h adapterWrapper, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.r4 loadRequest, Activity activity) {
        this.mode = 1;
        this.receiver = mediationServiceImpl;
        this.arg0 = adConfig;
        this.arg1 = adapterWrapper;
        this.arg2 = maxAdapterParametersImpl;
        this.arg3 = loadRequest;
        this.host = activity;
    }

    /**
     * Fixes mode to 3. The MaxAdFormat is stored in receiver and the SDK object in arg2, yet run
     * passes them third and fifth, which restores this parameter order.
     */
    public DispatchRunnable(String arg0, String arg1, MaxAdFormat maxAdFormat, String host, com.applovin.impl.sdk.k sdk, String arg3) {
        this.mode = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.receiver = maxAdFormat;
        this.host = host;
        this.arg2 = sdk;
        this.arg3 = arg3;
    }

    /**
     * Mode 23 hands a result list to a callback on the thread that runs it (Fetch's query results,
     * posted to the main thread): receiver is the callback, arg0 the list.
     */
    public DispatchRunnable(int mode, ResultCallback callback, java.util.List result) {
        this.mode = mode;
        this.receiver = callback;
        this.arg0 = result;
        // The unused slots are nulled because every field is final. A caller must pass 23 for run
        // to reach the callback; any other mode casts receiver to a different type.
        this.arg1 = null;
        this.arg2 = null;
        this.arg3 = null;
        this.host = null;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) this.receiver, (String) this.arg0, (String) this.arg1, (Activity) this.host, (ViewGroup) this.arg2, (Lifecycle) this.arg3);
                return;
            case 1:
                MediationServiceImpl.e((MediationServiceImpl) this.receiver, (com.applovin.impl.g4) this.arg0, (com.applovin.impl.mediation.h) this.arg1, (MaxAdapterParametersImpl) this.arg2, (com.applovin.impl.r4) this.arg3, (Activity) this.host);
                return;
            case 2:
                VungleWebClient.b((WebViewAPI.MraidDelegate) this.receiver, (String) this.arg0, (kotlinx.serialization.json.JsonObject) this.arg1, (Handler) this.host, (VungleWebClient) this.arg2, (WebView) this.arg3);
                return;
            case 3:
                com.applovin.impl.mediation.ads.a.b((String) this.arg0, (String) this.arg1, (MaxAdFormat) this.receiver, (String) this.host, (com.applovin.impl.sdk.k) this.arg2, (String) this.arg3);
                return;
            case 4:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.receiver, (MaxSignalProvider) this.arg0, (MaxAdapterSignalCollectionParameters) this.arg1, (Activity) this.host, (com.applovin.impl.r4) this.arg2, (com.applovin.impl.g4) this.arg3);
                return;
            case 23:
                ((ResultCallback) this.receiver).drawPack(this.arg0);
                return;
            // Reached by every mode other than 0 to 4 and 23. It expects a banner layout in
            // receiver, a View in arg0 and a Context in host.
            default:
                com.ironsource.mediationsdk.l.b((IronSourceBannerLayout) this.receiver, (View) this.arg0, (ISBannerSize) this.arg1, (Context) this.host, (FrameLayout.LayoutParams) this.arg2, (com.ironsource.d8) this.arg3);
                return;
        }
    }
}
