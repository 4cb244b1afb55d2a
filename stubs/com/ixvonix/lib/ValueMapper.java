package com.ixvonix.lib;

/**
 * Stand-in for Firebase data transport's payload transform (a role of the merged MultiCallback2
 * in the first commit): one value to another.
 */
public interface ValueMapper {
    Object apply(Object value);
}
