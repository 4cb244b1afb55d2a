/*
 * Holds an ad controller, an ad and a selector so that one of eight static methods on the
 * controller's internal listener class can run later through the BannerListener invoke callback.
 * The constructor sets all three fields, and invoke picks the method by kind, passes the
 * controller and ad, and returns that method's result.
 */
package com.ixvonix.lib;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdController$apsAdListenerInternal$1;

public final class AdControllerInvoker implements BannerListener {
    public final ApsAd ad;
    public final ApsAdController apsAdController;
    /**
     * Selects the method in invoke. Values 0 to 6 each have their own case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;

    public AdControllerInvoker(ApsAdController controller, ApsAd apsAd, int i) {
        this.kind = i;
        this.apsAdController = controller;
        this.ad = apsAd;
    }

    @Override // com.ixvonix.lib.BannerListener
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApsAdController$apsAdListenerInternal$1.h(this.apsAdController, this.ad);
            case 1:
                return ApsAdController$apsAdListenerInternal$1.b(this.apsAdController, this.ad);
            case 2:
                return ApsAdController$apsAdListenerInternal$1.g(this.apsAdController, this.ad);
            case 3:
                return ApsAdController$apsAdListenerInternal$1.d(this.apsAdController, this.ad);
            case 4:
                return ApsAdController$apsAdListenerInternal$1.e(this.apsAdController, this.ad);
            case 5:
                return ApsAdController$apsAdListenerInternal$1.a(this.apsAdController, this.ad);
            case 6:
                return ApsAdController$apsAdListenerInternal$1.c(this.apsAdController, this.ad);
            default:
                return ApsAdController$apsAdListenerInternal$1.f(this.apsAdController, this.ad);
        }
    }
}
