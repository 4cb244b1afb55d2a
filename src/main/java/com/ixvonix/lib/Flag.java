/*
 * Marker annotation with no elements; with default retention, runtime reflection cannot see it.
 */
package com.ixvonix.lib;

public @interface Flag {
}
