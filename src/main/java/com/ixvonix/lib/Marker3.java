/*
 * Declares an empty annotation type with default retention and targets.
 */
package com.ixvonix.lib;

public @interface Marker3 {
}
