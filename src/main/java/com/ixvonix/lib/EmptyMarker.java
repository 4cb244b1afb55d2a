/*
 * Empty marker interface with no methods; implementing it only adds a type tag.
 */
package com.ixvonix.lib;

public interface EmptyMarker {
}
