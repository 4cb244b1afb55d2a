package com.ixvonix.lib;

/** Receives a painting section's events. */
public interface SectionListener {
    void onSectionEvent(SectionEvent sectionEvent);
}
