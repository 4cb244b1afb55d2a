package com.ixvonix.lib;

/**
 * Adds const and lateinit flags to callable information.
 */
public interface PropertyInfo extends CallableInfo {
    boolean isConst();

    boolean isLateinit();
}
