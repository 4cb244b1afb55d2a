package com.ixvonix.lib;

/** Work with one result that starts when an observer subscribes. */
public interface ObservableSingle {
    /** The same work, subscribed to on the given scheduler's thread. */
    ObservableSingle subscribeOn(Scheduler scheduler);

    void subscribe(ItemClickListener observer);
}
