/*
 * Stateless singleton encoder that writes the source's a field under networkType and its b field
 * under mobileSubtype through the context's c method. The source must be a J5, or the casts throw.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class NetworkInfoEncoder implements FQ {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final Gs NETWORK_TYPE = Gs.a("networkType");

    public static final Gs MOBILE_SUBTYPE = Gs.a("mobileSubtype");

    @Override
    public final void encode(Object source, Object context) throws IOException {
        pP connectionInfo = (pP) source;
        GQ encoderContext = (GQ) context;
        J5 info = (J5) connectionInfo;
        encoderContext.c(NETWORK_TYPE, info.a);
        encoderContext.c(MOBILE_SUBTYPE, info.b);
    }
}
