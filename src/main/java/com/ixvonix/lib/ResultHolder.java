package com.ixvonix.lib;

/** The outcome of a request: its data, or the error it ended with. */
public final class ResultHolder {
    public final Object data;
    public final Throwable error;

    public ResultHolder(Object data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
