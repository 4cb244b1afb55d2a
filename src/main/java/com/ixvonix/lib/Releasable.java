package com.ixvonix.lib;

/**
 * Work still under way that its owner can let go of: a render the painting view started
 * (DrawingFacility.pendingRender) is released before the next one starts.
 */
public interface Releasable {
    /** Stops the work and drops what it holds; a second call does nothing. */
    void release();
}
