/*
 * Two-argument function over untyped objects, returning an untyped result.
 */
package com.ixvonix.lib;

public interface BiOperation {
	Object apply(Object op1, Object op2);
}
