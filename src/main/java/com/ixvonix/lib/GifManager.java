package com.ixvonix.lib;

/** Where the app keeps its GIF list once loaded: instance, null until then. */
public final class GifManager {
    public static volatile GifHolder instance;

    private GifManager() {
    }
}
