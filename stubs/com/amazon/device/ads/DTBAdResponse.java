package com.amazon.device.ads;

/** Stand-in for Amazon Publisher Services' bid response (the SDK is not served here); none is ever made here. */
public class DTBAdResponse {
}
