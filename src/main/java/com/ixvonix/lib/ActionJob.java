package com.ixvonix.lib;

/**
 * A job that runs one action: it completes when the action returns and fails with what the
 * action throws.
 */
public final class ActionJob extends AsyncJob {
    public final Runnable action;

    public ActionJob(Runnable action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        try {
            action.run();
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            observer.onError(e);
            return;
        }
        observer.onComplete();
    }
}
