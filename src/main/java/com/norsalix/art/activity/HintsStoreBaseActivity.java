package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixvonix.lib.StoreCallback;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;

/**
 * Base of the hints and subscription store screens (HalloweenPromotionStoreActivity). The screen
 * gives its billing callback (getCallback), names itself for analytics (getScreenName) and shows
 * the hint animation after a hint pack is bought. Its hint plans are registered with
 * setupHintsPlan. The flags: t opens the promotion as this store instead of
 * HalloweenPromotionActivity; showStoreDirectly makes the painting screen's store button open it
 * always; useTestLayout picks the store's test layout; showDiscountPrice shows discounted prices
 * from the micros; adsEnabled and enabled are the hint-ad plan's and the library button's switches.
 * None is set by the app; they stay off.
 */
public abstract class HintsStoreBaseActivity extends BaseStoreActivity {
    public static boolean t;
    public static boolean useTestLayout;
    public static boolean showDiscountPrice;
    public static boolean adsEnabled;
    public static boolean showStoreDirectly;
    public static boolean enabled;

    /** The intent that opens the hints store. */
    public static Intent createIntent(Context context) {
        return new Intent().setClassName(context, "com.norsalix.art.activity.HalloweenPromotionStoreActivity");
    }

    public abstract StoreCallback getCallback();

    public abstract String getScreenName();

    public abstract String getScreenSubtitle();

    public abstract void showHintAnimation(int hintCount);

    @Override
    public StoreCallback getContentConfig() {
        return getCallback();
    }

    @Override
    public String getPageTitle() {
        return getScreenName();
    }

    @Override
    public String getSubtitle() {
        return getScreenSubtitle();
    }

    @Override
    public void onOptionSelected(int position) {
    }

    /**
     * A hint plan: with a SKU it shows the product's price and buys it (action runs when bought);
     * without one (the hint-ad plan) it only shows while ads are on.
     */
    public void setupHintsPlan(HalloweenPromotionStoreHintsPlanView view, String sku, String type,
                               Runnable action) {
        if (view == null) {
            return;
        }
        if (sku == null) {
            view.setVisibility(adsEnabled ? View.VISIBLE : View.GONE);
            return;
        }
        setupPurchase(view, sku, type, action);
    }

    /** Moves view below the status bar: its top margin grows by the status bar's height. */
    public void setStateBarMargin(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int baseMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin = baseMargin + bars.top;
            v.setLayoutParams(params);
            return insets;
        });
    }

    /** The store's rewarded ad and its interstitial ad (null while the store has none). */
    public com.ixvonix.lib.AdHolder rewardedAd;
    public com.ixvonix.lib.AdHolder interstitialAd;

    /** After a hint ad: when it was watched (shown is true), the offer's hints are shown arriving. */
    public void handleAdResult(com.ixvonix.lib.HintOffer offer, boolean shown) {
        if (shown && offer != null) {
            showHintAnimation(offer.hintCount);
        }
    }
}
