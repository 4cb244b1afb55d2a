package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' analytics breadcrumb receiver registration (the SDK is not served here). */
public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbHandler handler);
}
