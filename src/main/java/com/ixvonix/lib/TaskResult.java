package com.ixvonix.lib;

/** The string value a completed task gives back. */
public class TaskResult {
    public final String value;

    public TaskResult(String value) {
        this.value = value;
    }
}
