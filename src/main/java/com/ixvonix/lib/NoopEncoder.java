/*
 * Class with no members whose only role is to implement the EncoderMarker type.
 */
package com.ixvonix.lib;

public final class NoopEncoder implements EncoderMarker {
}
