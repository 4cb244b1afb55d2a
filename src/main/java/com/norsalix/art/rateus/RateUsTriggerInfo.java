/*
 * Holds four public boolean flags named for the finish, share, save and like triggers, all false
 * at construction. The @JsonObject annotation pairs it with its generated mapper, which reads and
 * writes the fields directly and builds instances through the no-argument constructor.
 */
package com.norsalix.art.rateus;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public final class RateUsTriggerInfo {
    public boolean alreadyShowByFinishCount = false;
    public boolean alreadyShowByShareCount = false;
    public boolean alreadyShowBySaveCount = false;
    public boolean alreadyShowByLikeCount = false;

    /**
     * Delegates to the int constructor, which ignores its argument, so only the field initializers
     * set the flags.
     */
    public RateUsTriggerInfo() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateUsTriggerInfo)) {
            return false;
        }

        RateUsTriggerInfo info = (RateUsTriggerInfo) o;
        return this.alreadyShowByFinishCount == info.alreadyShowByFinishCount &&
                this.alreadyShowByShareCount == info.alreadyShowByShareCount &&
                this.alreadyShowBySaveCount == info.alreadyShowBySaveCount &&
                this.alreadyShowByLikeCount == info.alreadyShowByLikeCount;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order with multiplier 31; Boolean.hashCode gives 1237 for
        // false, so an all-false instance hashes to ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        int result = Boolean.hashCode(alreadyShowByFinishCount);
        result = 31 * result + Boolean.hashCode(alreadyShowByShareCount);
        result = 31 * result + Boolean.hashCode(alreadyShowBySaveCount);
        result = 31 * result + Boolean.hashCode(alreadyShowByLikeCount);
        return result;
    }

    @Override
    public final String toString() {
        return "RateUsTriggerInfo(alreadyShowByFinishCount=" + alreadyShowByFinishCount + ", alreadyShowByShareCount=" + alreadyShowByShareCount + ", alreadyShowBySaveCount=" + alreadyShowBySaveCount + ", alreadyShowByLikeCount=" + alreadyShowByLikeCount + ')';
    }

    public RateUsTriggerInfo(int i) {
    }
}
