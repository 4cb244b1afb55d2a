package com.ironsource;

/**
 * Stand-in for an IronSource SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class p4 {
    public interface d {
    }
}
