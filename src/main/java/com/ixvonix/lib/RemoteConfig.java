package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote configuration over Firebase Remote Config: a value is read by key, and a key that the
 * remote side has not set gives the in-app default that the caller passes (usually taken from
 * {@link #defaults}). There is one config object, {@link #settings}; AdSettings, AbTest and
 * RemoteConfigManager reach it under their own names.
 */
public class RemoteConfig {
    /** The one config object. */
    public static final AdSettings settings = new AdSettings();
    public static final AdSettings adSettings = settings;
    /** Hands out the config object to callers that ask through it. */
    public static final Accessor accessor = new Accessor();

    /**
     * The in-app defaults of the keys that the code reads as defaults.get(key). The code gives no
     * value for them, so each holds Firebase's own value for a key without a default: false for a
     * switch, "" for a string, 0 for a number.
     */
    public final Map<String, Object> defaults;

    RemoteConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("auto_save", false);
        map.put("ad_multi_request_enable", false);
        map.put("paintingtask_collapsible_banner_enable", false);
        map.put("iap_ui_test_enable", false);
        map.put("mediation_banner_order_and_type", "");
        map.put("mediation_my_work_banner_order_and_type", "");
        map.put("mediation_merc_order_and_type", "");
        map.put("gift_fb_group_link", "");
        map.put("event_guidedialog_show", "");
        map.put("splash_ad_enable", "");
        map.put("show_splash_ad_when_need_to_show_promotion", "");
        map.put("rate_us_finish_count", 0L);
        defaults = Collections.unmodifiableMap(map);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    public static RemoteConfig getInstance() {
        return settings;
    }

    public static RemoteConfig getInstance(Context context) {
        return settings;
    }

    /** The value set remotely for key, or null when the remote side has not set it. */
    private static FirebaseRemoteConfigValue remoteValue(String key) {
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE ? value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        FirebaseRemoteConfigValue value = remoteValue(key);
        return value != null ? value.asBoolean() : defaultValue;
    }

    public boolean isFlagEnabled(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        FirebaseRemoteConfigValue value = remoteValue(key);
        return value != null ? value.asString() : defaultValue;
    }

    /** Takes the default before the key, as its callers pass them. */
    public long getLong(long defaultValue, String key) {
        FirebaseRemoteConfigValue value = remoteValue(key);
        return value != null ? value.asLong() : defaultValue;
    }

    /**
     * Which full-screen ad the resume path shows: "max_ins_ad" (the in-app default) shows the
     * preloaded continue interstitial when it is loaded; any other type asks FullScreenAds.
     */
    public String getResumeAdType() {
        return getString("resume_ad_type", "max_ins_ad");
    }

    /**
     * Which full-screen ad the splash waits for: "max_ins_ad" (the in-app default) waits for the
     * continue interstitial; any other type asks AdCoordinator.
     */
    public String getAdType() {
        return getString("ad_type", "max_ins_ad");
    }

    /** The lowest version code that may open the developer screen; 0 (the default) lets any. */
    public long getDeveloperMinVersion() {
        return getLong(0L, "developer_min_version");
    }

    /**
     * The show interval of interstitial places ("ad_interval": JSON with first_interval and
     * others_interval in seconds); unset or unreadable, both are 0 and no interval applies.
     */
    public AdInterval getAdInterval() {
        String json = getString("ad_interval", "");
        if (json.isEmpty()) {
            return new AdInterval();
        }
        try {
            AdInterval interval = new com.google.gson.Gson().fromJson(json, AdInterval.class);
            return interval != null ? interval : new AdInterval();
        } catch (RuntimeException e) {
            return new AdInterval();
        }
    }

    /** How many bidding rounds the painting screen runs for its hint ad (0: none). */
    public int getMultiRequestMaxCount() {
        return (int) getLong(0L, "ad_multi_request_max_count");
    }

    public int getMaxCompareCount() {
        return getMultiRequestMaxCount();
    }

    /** Seconds in the background after which the hint ad bids start over. */
    public int getCooldownTotal() {
        return (int) getLong(0L, "ad_cooldown_total");
    }

    /** The extra banner units, in the format of mediation_banner_order_and_type. */
    public String getExtraBannerOrderAndType() {
        return getString("mediation_extra_banner_order_and_type", "");
    }

    /** How many ads a rewarded unlock flow may try before it gives up. */
    public long targetCount() {
        return getLong(0L, "unlock_ad_target_count");
    }

    public static final class Accessor {
        Accessor() {
        }

        public RemoteConfig getInstance() {
            return settings;
        }

        public RemoteConfig getInstanceFor(Context context) {
            return settings;
        }
    }

    /** Whether the rate-us popup may show at all (rate_us_enable; off unless set remotely). */
    public boolean isRateUsEnabled() {
        return getBoolean("rate_us_enable", false);
    }
    /** The painting progress (percent) from which the double-hints gift is offered. */
    public long getDoubleHintsProgress() {
        return getLong(60L, "double_hints_progress");
    }

    /** The painting progress (percent) from which the card-event gift is offered. */
    public long getCardGiftProgress() {
        return getLong(80L, "card_gift_progress");
    }

    /** Whether the reward break dialog replaces the double-hints offer. */
    public boolean isRewardBreakEnabled() {
        return getBoolean("reward_break_enable", false);
    }

    /** Whether the in-app store button shows. */
    public boolean isIabEnabled() {
        return getBoolean("iab_enable", true);
    }

    /** The remote feature switch (FeatureConfig) under the name the banner list reads. */
    public static final FeatureConfig featureConfig = FeatureConfig.getInstance();
}
