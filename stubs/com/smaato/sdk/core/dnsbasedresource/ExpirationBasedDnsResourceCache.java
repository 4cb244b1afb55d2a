package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

/**
 * Stand-in for the Smaato SDK's DNS-based resource cache (com.smaato:smaato-sdk), which the
 * registry here does not serve. b, its test of a cached entry, answers false: nothing is cached.
 */
public class ExpirationBasedDnsResourceCache {
    public static boolean b(Map entry) {
        return false;
    }
}
