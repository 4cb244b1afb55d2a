package com.ixvonix.lib;

/** A painting section's start, cancel or finish, as SectionListener receives it. */
public final class SectionEvent {
}
