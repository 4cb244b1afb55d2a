package com.ixvonix.lib;

/**
 * Stand-in for Firebase Instance ID's result (read by the merged MultiModeHandler in the first
 * commit): the token.
 */
public final class InstanceIdResult {
    public final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }
}
