package com.ixvonix.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the ad unit adId of the manager's places ahead of its show (BackgroundLoadCoroutine runs
 * it on the IO dispatcher): every unit with that id that holds no loaded ad asks its network for
 * one. Nothing loads while ads are off.
 */
public final class AdLoadTask implements Runnable {
    public final AdManager manager;
    public final String adId;

    public AdLoadTask(AdManager manager, String adId) {
        this.manager = manager;
        this.adId = adId;
    }

    @Override
    public void run() {
        if (!FeatureFlags.enabled) {
            return;
        }
        Context context = AppContextHolder.requireContext();
        List<AdSlot> slots = new ArrayList<>();
        synchronized (AdManager.class) {
            for (String placement : AdManager.placements) {
                slots.add(AdManager.slot(placement, AdType.AD_TYPE_MAX_INS_AD));
            }
        }
        for (AdSlot slot : slots) {
            for (AdUnit unit : slot.getAdUnits()) {
                if (unit.adId.equals(adId) && !unit.isLoaded()) {
                    unit.load(context, null);
                }
            }
        }
    }
}
