/*
 * Queue of objects: offer adds one, poll takes one, isEmpty tests and clear empties.
 */
package com.ixvonix.lib;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
