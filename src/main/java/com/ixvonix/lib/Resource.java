package com.ixvonix.lib;

/**
 * One step of a load, as published in LiveData: its state, the data (null while loading, and
 * often on error) and an error message.
 */
public final class Resource {
    public final LoadState status;
    public final Object data;
    public final String message;

    public Resource(LoadState status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public boolean isSuccess() {
        return status == LoadState.SUCCESS;
    }

    public boolean isError() {
        return status == LoadState.ERROR;
    }

    public boolean isLoading() {
        return status == LoadState.LOADING;
    }

    /** The state this step leaves the load in (what a screen keeps as its last result). */
    public LoadState resultState() {
        return status;
    }
}
