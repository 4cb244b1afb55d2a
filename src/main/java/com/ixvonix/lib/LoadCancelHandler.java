/*
 * Runs on cancellation of an ad-unit load. It logs the unit id, releases the unit's in-flight load
 * and returns Unit. The cause argument is not examined.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class LoadCancelHandler implements Callback1 {
    public final HintAdCompareManager loader;
    public final CostItem adUnit;

    public LoadCancelHandler(HintAdCompareManager loader, CostItem adUnit) {
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override
    public final Object invoke(Object cause) {
        String message = StringUtils.concat("loadAdUnit: ", this.adUnit.unitId, " cancelled, release in-flight load");
        this.loader.log(message);
        this.adUnit.release();
        return Unit.INSTANCE;
    }
}
