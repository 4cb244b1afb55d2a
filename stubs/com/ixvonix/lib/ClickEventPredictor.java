package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's view-click app-event predictor (the SDK is not served here):
 * the name of the activity whose clicks it watches.
 */
public class ClickEventPredictor {
    public String activityName;
}
