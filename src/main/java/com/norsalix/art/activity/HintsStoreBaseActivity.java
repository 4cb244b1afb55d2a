package com.norsalix.art.activity;

/**
 * Base of the hints and subscription store screens. t: the promotion opens as the store screen
 * (HalloweenPromotionStoreActivity) instead of HalloweenPromotionActivity; nothing sets it yet.
 */
public abstract class HintsStoreBaseActivity extends BaseActivity {
    public static boolean t;
}
