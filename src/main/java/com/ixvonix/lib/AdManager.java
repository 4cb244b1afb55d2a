package com.ixvonix.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's ad places (AdSlot), one per placement name, shared by every screen that names it,
 * with the screens' ad listeners, banner loaders and banner hosts. placements lists the placement
 * names in the order their slots were first asked for.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();
    public static final List<String> placements = new ArrayList<>();
    private static final Map<String, AdSlot> slots = new HashMap<>();

    public final List<Object> listeners = new ArrayList<>();
    public final List<Object> bannerLoaders = new ArrayList<>();
    public final List<Object> hosts = new ArrayList<>();

    private AdManager() {
    }

    /** The slot of placement, made with adType the first time it is asked for. */
    public static synchronized AdSlot slot(String placement, AdType adType) {
        AdSlot slot = slots.get(placement);
        if (slot == null) {
            slot = new AdSlot(placement, adType);
            slots.put(placement, slot);
            placements.add(placement);
        }
        return slot;
    }

    /** Loads placement's ad ahead of its show. */
    public static void preload(String placement, Context context, AdType adType) {
        slot(placement, adType).request(context, null);
    }

    /** The interstitial that may show when the user leaves a rewarded unlock flow. */
    public static AdSlot currentAdSlot() {
        return slot("unlock_close", AdType.AD_TYPE_MAX_INS_AD);
    }

    /** Adds a banner host once; hosts stay until the process ends. */
    public void registerHost(Object host) {
        if (host != null && !hosts.contains(host)) {
            hosts.add(host);
        }
    }
}
