package com.ixvonix.lib;

/**
 * Stand-in for the Unity ads SCAR signal job (no Unity SDK here): the registry (target), the
 * signal (arg) and its key (extra).
 */
public class EntryHolder {
    public Object target;
    public Object arg;
    public Object extra;
}
