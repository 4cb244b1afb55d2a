/*
 * Empty final class with no members, carrying no state or behavior.
 */
package com.ixvonix.lib;

public final class LibraryMarker {
}
