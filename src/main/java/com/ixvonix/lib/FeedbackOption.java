package com.ixvonix.lib;

/**
 * One choice of the feedback screen's list, named by a string resource. Two options are equal when
 * they name the same string, which is what FeedbackAdapter's selectedItems relies on.
 */
public final class FeedbackOption {
    public final int titleResId;

    public FeedbackOption(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeedbackOption && ((FeedbackOption) other).titleResId == titleResId;
    }

    @Override
    public int hashCode() {
        return titleResId;
    }
}
