package com.ixvonix.lib;

/**
 * Receives a save's outcome on the main thread: the request's state goes back to a success (or an
 * error with the failure's message) and the handler gets the result.
 */
public final class SaveObserver implements SingleObserver {
    public final PrecacheRequest request;
    public final Resource previous;
    public final AnimatorHolder handler;
    public final int kind;

    public SaveObserver(PrecacheRequest request, Resource previous, AnimatorHolder handler, int kind) {
        this.request = request;
        this.previous = previous;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Sn d) {
        request.pendingWork.set(d);
    }

    @Override
    public void onSuccess(Object value) {
        request.pendingWork.set(null);
        request.state.setValue(new Resource(LoadState.SUCCESS, request.task, null));
        handler.onResult((Boolean) value);
    }

    @Override
    public void onError(Throwable e) {
        request.pendingWork.set(null);
        request.state.setValue(new Resource(LoadState.ERROR, previous != null ? previous.data : null, e.getMessage()));
        handler.onResult(Boolean.FALSE);
    }
}
