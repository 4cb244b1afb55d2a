package com.ixvonix.lib;

/**
 * Stand-in for a support SDK's request callback (the Retrofit adapter in the merged
 * MultiModeHandler of the first commit calls it): the result or the error of one request.
 */
public interface RequestCallback {
    void onSuccess(Object result);

    void onError(RequestError error);
}
