package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's runnable that hands a rollouts state to a subscriber (the SDK is not served here). */
public final class SubscriberRunnable implements Runnable {
    private final RolloutsSubscriber subscriber;
    private final Object state;

    public SubscriberRunnable(RolloutsSubscriber subscriber, Object state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() {
        if (subscriber != null) {
            subscriber.onRolloutsStateChanged(state);
        }
    }
}
