package com.ixvonix.lib;

/** Stand-in for the Google data transport's schema manager (the store's database helper). */
public interface EventSerializer {
}
