/*
 * Joins ValueSource and FlowSource into one type without adding members.
 */
package com.ixvonix.lib;

public interface CombinedListener extends ValueSource, FlowSource {
}
