/*
 * Interface with no methods, serving purely as a marker type.
 */
package com.ixvonix.lib;

public interface Marker2 {
}
