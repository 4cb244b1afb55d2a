package com.ixvonix.lib;

/** Something that listens to painting ad events (see AdEventHandler). */
public interface AdEventHolder {
}
