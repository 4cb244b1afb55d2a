/*
 * Value holder for four counters. Equality, hashing and text form all use the four fields, so two
 * configs with the same counts compare equal and hash alike.
 */
package com.ixvonix.lib;

public final class OnLineRateConfig {
    /**
     * The fields are public and mutable, so changing one after the object is used as a hash key
     * changes its hash.
     */
    public long finishCount;
    public long likeCount;
    public long saveCount;
    public long shareCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLineRateConfig)) {
            return false;
        }
        OnLineRateConfig onLineRateConfig = (OnLineRateConfig) other;
        // Equal only to another OnLineRateConfig whose four counters all match. A subclass or null
        // compares unequal.
        return this.finishCount == onLineRateConfig.finishCount && this.shareCount == onLineRateConfig.shareCount && this.saveCount == onLineRateConfig.saveCount && this.likeCount == onLineRateConfig.likeCount;
    }

    @Override
    public final int hashCode() {
        // Folds finishCount, shareCount, saveCount and likeCount in that order, passing 31 at each
        // step, so the result depends only on the four counts.
        int hash = CanBeValue.combineHash(CanBeValue.combineHash(Long.hashCode(this.finishCount) * 31, 31, this.shareCount), 31, this.saveCount);
        return Long.hashCode(this.likeCount) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text from the labels and values in the order finishCount, shareCount,
        // saveCount, likeCount, then closes it with a parenthesis.
        long j = this.finishCount;
        long j2 = this.shareCount;
        long j3 = this.saveCount;
        long j4 = this.likeCount;
        StringBuilder sbM = DescriptorBuilder.builderWithLong("OnLineRateConfig(finishCount=", j, ", shareCount=");
        sbM.append(j2);
        ErrorLogger.appendField(sbM, ", saveCount=", j3, ", likeCount=");
        return StringBuilderUtils.appendAndBuild(sbM, j4, ")");
    }
}
