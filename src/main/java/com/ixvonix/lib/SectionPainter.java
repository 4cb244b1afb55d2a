package com.ixvonix.lib;

/** Paints one section of the open painting, as a tap would; autoPaint marks the developer auto-paint path. */
public interface SectionPainter {
    void paint(TaskSection section, AdEventCallback callback, boolean autoPaint);
}
