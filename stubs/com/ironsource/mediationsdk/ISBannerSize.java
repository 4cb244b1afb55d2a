package com.ironsource.mediationsdk;

/** Stand-in for IronSource's banner size (the SDK is not served here): a type the app's merged code passes on. */
public class ISBannerSize {
}
