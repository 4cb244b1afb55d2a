package com.ixvonix.lib;

import retrofit2.Response;

/**
 * Stand-in for a support SDK's request error (made by the merged MultiModeHandler in the first
 * commit): the failure or the unsuccessful response.
 */
public final class RequestError {
    public Throwable throwable;
    public Response response;

    public RequestError(int kind, boolean unused) {
    }
}
