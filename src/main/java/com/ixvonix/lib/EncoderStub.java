/*
 * A shared encoder whose encode never completes normally. A null value throws NullPointerException
 * and any other value throws ClassCastException.
 */
package com.ixvonix.lib;

public final class EncoderStub implements MessageEncoder {
  public static final EncoderStub INSTANCE = new EncoderStub();

  static {
    FieldDescriptorFactory.of("messagingClientEventExtension");
  }

  @Override
  public final void encode(Object value, Object ctx) {
    if (value == null) {
      throw null;
    }
    throw new ClassCastException();
  }
}
