package com.ixvonix.lib;

/** The daily screen's ad places: the unlock reward first, the unlock interstitial second. */
public final class AdSlotFactory {
    private AdSlotFactory() {
    }

    public static AdSlot primary() {
        return AdSpaces.unlockSpace();
    }

    public static AdSlot secondary() {
        return AdSpaceRegistry.getUnlockInterstitialSpace();
    }
}
