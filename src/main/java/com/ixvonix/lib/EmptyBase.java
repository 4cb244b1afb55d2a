/*
 * Declares an abstract class without members that can only be subclassed.
 */
package com.ixvonix.lib;

public abstract class EmptyBase {}
