package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's codeless parameter component, as the app's merged code names it:
 * it keeps the JSON it was read from.
 */
public final class ParamNode {
    public final JSONObject json;

    public ParamNode(JSONObject json) {
        this.json = json;
    }
}
