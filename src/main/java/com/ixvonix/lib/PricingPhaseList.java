package com.ixvonix.lib;

import java.util.List;

/** The pricing phases of one subscription offer, in billing order. */
public final class PricingPhaseList {
    public final List<PricingPhase> phases;

    public PricingPhaseList(List<PricingPhase> phases) {
        this.phases = phases;
    }

    @Override
    public String toString() {
        return "PricingPhases(phases=" + phases + ")";
    }
}
