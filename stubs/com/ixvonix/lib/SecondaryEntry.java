package com.ixvonix.lib;

/** Stand-in for a Unity ads SCAR signal of the second kind (no Unity SDK here). */
public class SecondaryEntry {
}
