package com.ixvonix.lib;

/**
 * Stand-in for an obfuscated Firebase type (the app-wide component container, as
 * AppHelper.getInstance hands it out). It has no members of its own.
 */
public interface Vz {
}
