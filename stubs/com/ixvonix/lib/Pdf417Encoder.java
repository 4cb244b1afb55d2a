package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the compaction steps of ZXing's internal PDF417 high-level encoder, which the
 * served zxing core does not expose: the default character set is there, the three compactions
 * throw UnsupportedOperationException, so AppUtils.encodePdf417 fails instead of writing a wrong
 * symbol. Nothing in the app draws PDF417 codes.
 */
public final class Pdf417Encoder {
    public static final Charset defaultCharset = StandardCharsets.ISO_8859_1;

    private Pdf417Encoder() {
    }

    public static int encodeText(String content, int start, int count, StringBuilder sb, int subMode) {
        throw new UnsupportedOperationException("PDF417 text compaction is not available here");
    }

    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {
        throw new UnsupportedOperationException("PDF417 byte compaction is not available here");
    }

    public static void encodeNumeric(int start, int count, String content, StringBuilder sb) {
        throw new UnsupportedOperationException("PDF417 numeric compaction is not available here");
    }
}
