package com.facebook;

/** Stand-in for a Facebook SDK internal runnable (obfuscated name; the SDK is not served here): a cancel action the merged code may run; it does nothing. */
public class c implements Runnable {
    @Override
    public void run() {
    }
}
