package com.ixvonix.lib;

/** A session that is released once its sign-out finishes or fails. */
public interface SessionHandle {
    void release();
}
