/*
 * Single-method interface that yields an Object on demand through get.
 */
package com.ixvonix.lib;

public interface ValueProvider {
    Object get();
}
