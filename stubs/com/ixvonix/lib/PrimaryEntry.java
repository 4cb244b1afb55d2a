package com.ixvonix.lib;

/** Stand-in for a Unity ads SCAR signal of the first kind (no Unity SDK here). */
public class PrimaryEntry {
}
