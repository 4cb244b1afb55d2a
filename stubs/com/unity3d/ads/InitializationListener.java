package com.unity3d.ads;

/** Stand-in for a Unity Ads initialization listener type (the SDK is not served here). */
public interface InitializationListener {
}
