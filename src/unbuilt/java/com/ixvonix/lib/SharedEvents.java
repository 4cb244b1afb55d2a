/*
 * Declares no members of its own; it only extends SharedBase.
 */
package com.ixvonix.lib;

public interface SharedEvents extends SharedBase {
}
