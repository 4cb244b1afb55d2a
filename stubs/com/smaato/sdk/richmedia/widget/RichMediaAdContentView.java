package com.smaato.sdk.richmedia.widget;

/**
 * Stand-in for Smaato SDK's rich media view (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class RichMediaAdContentView {
}
