package com.ixvonix.lib;

/** Told after a section was painted (or painting failed) so that an ad may follow. */
public interface AdEventHandler extends AdEventHolder {
    /** success: whether the work went through; section: the painted section, or null. */
    void onAdEvent(boolean success, TaskSection section);
}
