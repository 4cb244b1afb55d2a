package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's codeless view-path component, as the app's merged code names
 * it: it keeps the JSON it was read from.
 */
public final class PathNode {
    public final JSONObject json;

    public PathNode(JSONObject json) {
        this.json = json;
    }
}
