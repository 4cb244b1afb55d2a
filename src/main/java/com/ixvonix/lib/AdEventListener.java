/*
 * Callback contract for ad outcomes; failure and click each carry an int code.
 */
package com.ixvonix.lib;

public interface AdEventListener {
   void onAdFailed(int code);

   void onAdClicked(int code);

   void onAdReward();
}
