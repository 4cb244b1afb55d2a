package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Stand-in for the Vungle SDK's file helpers (com.vungle:vungle-ads), which the registry here does
 * not serve: the provider of object streams and a, which makes none (null).
 */
public class FileUtility {
    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream stream);
    }

    public static ObjectInputStream a(InputStream stream) {
        return null;
    }
}
