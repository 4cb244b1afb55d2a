package com.ixvonix.lib;

/** The shared companion of PrecacheRequest. */
public final class PrecacheCompanion {
}
