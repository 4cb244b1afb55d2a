package com.ixvonix.lib;

import com.facebook.AccessToken;

/**
 * Stand-in for the Facebook SDK's codeless indexing-request builder, as the app's merged code names
 * it. The request would go to the Graph API, which is not here, so none is built.
 */
public final class IndexRequestBuilder {
    private IndexRequestBuilder() {
    }

    public static Object build(String tree, AccessToken accessToken, String applicationId) {
        return null;
    }
}
