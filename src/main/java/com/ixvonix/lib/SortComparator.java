package com.ixvonix.lib;

import java.util.Comparator;

/** Orders lists; kind 7 orders banners (BannerItem) by their place, lowest first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((BannerItem) first).info.order, ((BannerItem) second).info.order);
    }
}
