package com.ixvonix.lib;

import java.util.List;

/**
 * A list result on its way to one receiver under a key: DispatchRunnable3 kind 2 hands the list to
 * receiver.deliver(key, list) when it runs.
 */
public final class ResultDispatch {
    /** Takes the results delivered for a key. */
    public interface Receiver {
        void deliver(Object key, List results);
    }

    public final Receiver receiver;
    public final Object key;

    public ResultDispatch(Receiver receiver, Object key) {
        this.receiver = receiver;
        this.key = key;
    }
}
