package com.singular.sdk;

/**
 * Stand-in for the Singular SDK's resolved deep link (the Singular SDK is not served here): the
 * link, its passthrough text and whether it came deferred (after install).
 */
public class SingularLinkParams {
    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
