/*
 * Builds Google Mobile Ads requests. Each one carries token's request agent and an AdMob extras
 * bundle with query_info_type set to requester_type_5.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
   public ResumeToken token;

   public final AdRequest buildRequest(String adString) {
      // An empty ad string gives a plain request; any other value is attached with setAdString.
      if (adString.isEmpty()) {
         return this.newBuilder().build();
      } else {
         AdRequest.Builder builder = this.newBuilder();
         return builder.setAdString(adString).build();
      }
   }

   public final AdRequest.Builder newBuilder() {
      // token must be set before any call; reading requestAgent from a null token throws
      // NullPointerException.
      return new AdRequest.Builder().setRequestAgent(this.token.requestAgent)
            .addNetworkExtrasBundle(AdMobAdapter.class, Bundles.of("query_info_type", "requester_type_5"));
   }
}
