/*
 * Holds ad timing settings as a value: a frequency and two flags, read and written by the JSON
 * mapper under the keys freq, repeat and show_at_first_time.
 */
package com.norsalix.art.utils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.DescriptorBuilder;

@JsonObject
public final class FirebaseRemoteConfigManager$AdController {
    /**
     * The int constructor has an empty body, so the field initializers alone set the defaults:
     * freq 0, showAtFirstTime false, repeat true.
     */
    public FirebaseRemoteConfigManager$AdController() {
        this(0);
    }

    @AlternateNames("freq")
    @JsonField(name = "freq")
    private long freq = 0;

    @AlternateNames("show_at_first_time")
    @JsonField(name = "show_at_first_time")
    private boolean showAtFirstTime = false;

    @AlternateNames("repeat")
    @JsonField(name = "repeat")
    private boolean repeat = true;

    public final long getFreq() {
        return freq;
    }

    public final void setFreq(long freq) {
        this.freq = freq;
    }

    public final boolean getRepeat() {
        return repeat;
    }

    public final void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so the instanceof test matches only this exact type, and equality
        // holds exactly when all three fields match.
        if (!(other instanceof FirebaseRemoteConfigManager$AdController)) return false;
        FirebaseRemoteConfigManager$AdController controller = (FirebaseRemoteConfigManager$AdController) other;

        if (this.freq != controller.freq) return false;
        if (this.showAtFirstTime != controller.showAtFirstTime) return false;
        if (this.repeat != controller.repeat) return false;

        return true;
    }

    public final boolean getShowAtFirstTime() {
        return showAtFirstTime;
    }

    public final void setShowAtFirstTime(boolean showAtFirstTime) {
        this.showAtFirstTime = showAtFirstTime;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals: freq's hash is scaled by 31, combined with
        // showAtFirstTime through DescriptorBuilder.combineHash, and repeat's Boolean hash (1231
        // for true, 1237 for false) is added last.
        int result = DescriptorBuilder.combineHash(Long.hashCode(freq) * 31, 31, showAtFirstTime);
        return Boolean.hashCode(repeat) + result;
    }

    @Override
    public final String toString() {
        return "AdController(freq=" + freq + ", showAtFirstTime=" + showAtFirstTime + ", repeat=" + repeat + ")";
    }

    public FirebaseRemoteConfigManager$AdController(int defaultsMask) {
    }
}
