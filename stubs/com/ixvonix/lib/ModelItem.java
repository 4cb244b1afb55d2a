package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's app-events ML model manager internals (one model task's meta data) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class ModelItem {
    public String name;
    public int ruleVersion;
    public String ruleUrl;
}
