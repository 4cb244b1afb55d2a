package com.ixvonix.lib;

/** Stand-in for the Fetch downloader's reference to its handler. */
public class HandlerRef {
    public Object handler;
}
