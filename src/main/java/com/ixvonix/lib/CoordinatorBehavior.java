/*
 * Final subclass of DebugFlags that declares no members of its own.
 */
package com.ixvonix.lib;

public final class CoordinatorBehavior extends DebugFlags {
}
