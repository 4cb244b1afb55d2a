package com.ixvonix.lib;

/** Told when a badge page or dialog closes, so the badge quest screen can finish. */
public interface QuestFinisher {
    void onClose();
}
