/*
 * Abstract class with no members, state or behaviour of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractPlaceholder {
}
