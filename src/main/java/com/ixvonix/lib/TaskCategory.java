package com.ixvonix.lib;

/**
 * The category a painting screen was opened from, as the screen's category source hands it on
 * (ActionDispatcher kind 22 logs its name with the screen's opening).
 */
public final class TaskCategory {
    public final String name;

    public TaskCategory(String name) {
        this.name = name;
    }
}
