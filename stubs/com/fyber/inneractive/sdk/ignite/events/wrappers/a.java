package com.fyber.inneractive.sdk.ignite.events.wrappers;

/** Stand-in for Fyber Marketplace's Ignite event dispatcher wrapper (the SDK is not served here). */
public class a {
}
