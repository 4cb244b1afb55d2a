package com.ixvonix.lib;

/** Stand-in for Firebase App Check's refresh scheduler (see TokenRefresher): its refresher. */
public class RefreshScheduler {
    public Object refresher;
}
