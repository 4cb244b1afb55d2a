/*
 * Byte buffer that decodes its contents in a fixed charset and drops one trailing carriage return,
 * so text collected with CRLF endings reads back without the final '\r'.
 */
package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class CharsetByteStream extends ByteArrayOutputStream {

  public final Charset charset;

  public CharsetByteStream(Charset charset, int bufferLengthEstimate) {
    super(bufferLengthEstimate);
    this.charset = charset;
  }

  @Override
  public final String toString() {
    // Drops a trailing carriage return.
    int length = count;
    // count is the number of valid bytes, and only one '\r' is dropped; e.g. bytes 'a','\r','\r'
    // decode to "a\r".
    if (length > 0 && buf[length - 1] == '\r') {
      length--;
    }
    try {
      return new String(buf, 0, length, charset.name());
    } catch (UnsupportedEncodingException e) {
      // Should never happen
      throw new AssertionError(e);
    }
  }

}
