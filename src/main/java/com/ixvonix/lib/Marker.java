/*
 * An empty interface: it declares no methods, so implementing it only tags a type.
 */
package com.ixvonix.lib;

public interface Marker {
}
