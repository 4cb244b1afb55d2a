package com.ixvonix.lib;

/**
 * Stand-in for Firebase datatransport's runtime (its uploader), as the app's merged code names it;
 * the library is not served here, so nothing is uploaded.
 */
public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public final Uploader dataBus = new Uploader();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    /** Stand-in for the uploader: send does nothing. */
    public static final class Uploader {
        public void send(DeliveryContext context, int attempt) {
        }
    }
}
