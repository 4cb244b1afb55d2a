package com.ixvonix.lib;

/** Stand-in for the Google data transport's factory of transports. */
public interface TransportSource {
}
