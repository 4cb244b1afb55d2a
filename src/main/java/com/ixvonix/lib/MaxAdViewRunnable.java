/*
 * Runnable that runs one of two static MaxAdViewImpl helpers on the stored ad.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final int kind;
    public final MaxAdViewImpl ad;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, int i) {
        this.kind = i;
        this.ad = maxAdViewImpl;
    }

    @Override
    public final void run() {
        // kind 0 calls k, and every other value calls n.
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.k(this.ad);
                return;
            default:
                MaxAdViewImpl.n(this.ad);
                return;
        }
    }
}
