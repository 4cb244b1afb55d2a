package com.ixvonix.lib;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's codeless event binding, as the app's merged code names it: the
 * parsed values, in the order the parser passes them.
 */
public final class EventMapping {
    public final String eventName;
    public final EventMethod method;
    public final EventType type;
    public final String appVersion;
    public final List<PathNode> path;
    public final List<ParamNode> parameters;
    public final String componentId;
    public final String pathType;
    public final String activityName;

    public EventMapping(String eventName, EventMethod method, EventType type, String appVersion,
            List<PathNode> path, List<ParamNode> parameters, String componentId, String pathType,
            String activityName) {
        this.eventName = eventName;
        this.method = method;
        this.type = type;
        this.appVersion = appVersion;
        this.path = path;
        this.parameters = parameters;
        this.componentId = componentId;
        this.pathType = pathType;
        this.activityName = activityName;
    }
}
