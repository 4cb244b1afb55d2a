/*
 * ClassCastException subtype carrying only a message.
 */
package com.ixvonix.lib;

public final class TypeMismatchException extends ClassCastException {
	public TypeMismatchException(String message) {
		super(message);
	}
}
