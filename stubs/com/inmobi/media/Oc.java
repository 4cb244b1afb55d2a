package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

/**
 * Stand-in for an InMobi SDK internal class (obfuscated "Oc") (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class Oc {
    public static void b(h unit, AdConfig config, Pc request, L4 listener) {
    }
}
