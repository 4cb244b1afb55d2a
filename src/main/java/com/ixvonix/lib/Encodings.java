package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is encoded and decoded with: UTF-8. */
public final class Encodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    /** The same charset, under the name Kotlin callers use. */
    public static final Charset defaultCharset = DEFAULT_CHARSET;

    private Encodings() {
    }
}
