package com.ixvonix.lib;

/** What a push dialog's colour button opens: the task (taskId) from the fragment that showed it. */
public final class PushClickHandler {
    public final Object fragment;
    public final Object taskId;

    public PushClickHandler(Object fragment, Object taskId) {
        this.fragment = fragment;
        this.taskId = taskId;
    }
}
