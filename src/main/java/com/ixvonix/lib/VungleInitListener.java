/*
 * Initialisation callback for a Vungle mediation adapter. On error it logs the AdError under the
 * adapter's tag and passes it to onFailure of the object VungleMediationAdapter.b returns. On
 * success it builds a RewardedAd from the stored context, the placement id and the adapter's ad
 * config, hands it to VungleMediationAdapter.f, then sets the listener, the user id and a load on
 * the ad that VungleMediationAdapter.c returns.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class VungleInitListener implements InitializationCallback {
	
	public final VungleMediationAdapter adapter;

    public final Context context;

    public final String placementId;

    public VungleInitListener(VungleMediationAdapter adapter,
							  Context context, String placementId) {
		this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
    }

	@Override
    public void onInitializeError(AdError error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        VungleMediationAdapter.b(adapter).onFailure(error);
    }

	@Override
    public void onInitializeSuccess() {
        VungleFactory vungleFactory = VungleMediationAdapter.e(adapter);
        AdConfig adConfig = VungleMediationAdapter.a(adapter);
        vungleFactory.getClass();
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(placementId, "placementId");
        Checks.checkParameterNotNull(adConfig, "adConfig");
		VungleMediationAdapter.f(adapter, new RewardedAd(context, placementId, adConfig));
		VungleMediationAdapter.c(adapter).setAdListener(adapter);
		// TextUtils.isEmpty is true for both null and empty, so a user id is applied only when it
		// has at least one character.
		if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
			VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter));
        }
		VungleMediationAdapter.c(adapter).load(null);
    }
}
