package com.ixvonix.lib;

/**
 * What the hints store gives for watching an ad: hintCount hints.
 */
public final class HintOffer {
    public final int hintCount;

    public HintOffer(int hintCount) {
        this.hintCount = hintCount;
    }
}
