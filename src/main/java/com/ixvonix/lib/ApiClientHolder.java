package com.ixvonix.lib;

/**
 * Placeholder for the API client holder that the API work writes: only useDevApi, the developer
 * switch to the development server, which DeveloperActivity reads and sets. Drop this file when
 * the full ApiClientHolder is merged (it must keep a static boolean useDevApi).
 */
public final class ApiClientHolder {
    public static boolean useDevApi;

    private ApiClientHolder() {
    }
}
