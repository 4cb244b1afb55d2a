package com.ixvonix.lib;

/**
 * Stand-in for Fyber Marketplace's Ignite one-DT entity (the SDK is not served here): the one-DT
 * id and how often to refresh it (-1 when unknown).
 */
public final class OnDtEntity {
    public final String oneDt;
    public final long refreshInMillis;

    public OnDtEntity(String oneDt, long refreshInMillis) {
        this.oneDt = oneDt;
        this.refreshInMillis = refreshInMillis;
    }
}
