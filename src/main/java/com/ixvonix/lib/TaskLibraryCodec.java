package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * The product catalogue: what each SKU gives (Merchandise). The same table stands in
 * AbstractSerialEncoder.getMerchandiseBySku, which waits outside the build; keep the two alike.
 */
public final class TaskLibraryCodec {
    private TaskLibraryCodec() {
    }

    /** Null, blank and unknown SKUs give null. Integer.MAX_VALUE stands for an unlimited amount. */
    public static Merchandise getMerchandiseBySku(String sku) {
        if (sku == null || sku.trim().isEmpty()) {
            return null;
        }
        switch (sku) {
            case "1.99usd_400coins":
                return new Merchandise(400, RewardMode.ONE_SHOT, true);
            case "2.99usd_600diamonds_20hints":
                return new Merchandise(600, RewardMode.ONE_SHOT, true);
            case "3.99usd_800diamonds":
                return new Merchandise(800, RewardMode.ONE_SHOT, true);
            case "4.99_remove_ads":
            case "5.99usd_removeads":
            case "6.99_removeads":
                return new Merchandise(0, RewardMode.ONE_SHOT, true);
            case "5.99usd_2000coins":
                return new Merchandise(2000, RewardMode.ONE_SHOT, true);
            case "1.99usd_12hints":
                return new Merchandise(12, RewardMode.ONE_SHOT, true);
            case "5.99_100hints":
                return new Merchandise(100, RewardMode.ONE_SHOT, true);
            case "0.99usd_100diamonds":
                return new Merchandise(100, RewardMode.ONE_SHOT, true);
            case "1.99usd_300diamonds":
                return new Merchandise(300, RewardMode.ONE_SHOT, true);
            case "4.99usd_50hints":
            case "5.99usd_50hints":
                return new Merchandise(50, RewardMode.ONE_SHOT, true);
            case "8.99usd_year_discount":
                return new Merchandise(0, RewardMode.GRANT_ALL, true);
            case "3.99usd_1000coins":
                return new Merchandise(1000, RewardMode.ONE_SHOT, true);
            case "4.99usd_unlimitedhint":
            case "4.99usd_unlimitedhints":
            case "9.99usd_unlimitedhints":
            case "7.99usd_unlimitedhints":
            case "6.99usd_unlimitedhints_xmas":
            case "3.99usd_unlimitedhints":
                return new Merchandise(Integer.MAX_VALUE, RewardMode.GRANT_ALL, true);
            case "1.99usd_week_discount":
            case "4.99usd_week":
                return new Merchandise(DrawingDefaults.weekPeriodCount, RewardMode.PERIODICALLY, true);
            case "5.99usd_month_discount":
            case "3.99usd_month_discount":
            case "8.49usd_month_discount":
            case "9.99usd_month_discount":
            case "12.99usd_month":
            case "12.99usd_month_discount":
            case "4.99usd_month_discount": {
                AdSettings settings = AdSettings.getInstance();
                // The cast throws if the default for "iap_ui_test_enable" is absent or not a Boolean.
                boolean defaultEnabled = (Boolean) settings.defaults.get("iap_ui_test_enable");
                // With the flag on, month products grant everything; with it off they grant
                // monthPeriodCount periods.
                if (settings.isFlagEnabled("iap_ui_test_enable", defaultEnabled)) {
                    return new Merchandise(0, RewardMode.GRANT_ALL, true);
                }
                return new Merchandise(DrawingDefaults.monthPeriodCount, RewardMode.PERIODICALLY, true);
            }
            case "19.99usd_year_discount":
            case "29.99usd_year_discount":
            case "59.99usd_year_discount":
            case "9.99usd_year_discount":
            case "39.99usd_year":
            case "69.99usd_year_discount":
            case "47.99usd_year_discount":
            case "39.99usd_year_xmas":
            case "89.99usd_year":
                return new Merchandise(0, RewardMode.GRANT_ALL, true);
            case "29.99usd_unlimitedhints":
                return new Merchandise(Integer.MAX_VALUE, RewardMode.GRANT_ALL, true);
            case "3.99usd_unlockhalloweenpics":
                return new Merchandise(0, RewardMode.ONE_SHOT, true);
            default:
                return null;
        }
    }

    /** The key of the "Collection" library entry. */
    public static final String seedKey = "collection";
}
