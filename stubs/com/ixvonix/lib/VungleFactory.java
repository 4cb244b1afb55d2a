package com.ixvonix.lib;

/**
 * Stand-in for the Vungle mediation adapter's ad factory, as the merged code names it (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class VungleFactory {
}
