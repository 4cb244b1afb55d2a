package com.amazon.aps.bidder.listeners;

/** Stand-in for Amazon APS's initialization listener (the APS SDK is not served here). */
public interface ApsBidderSDKInitializationListener {
}
