/*
 * Empty abstract class with no fields or methods, usable only as a supertype.
 */
package com.ixvonix.lib;

public abstract class BaseMarker { }
