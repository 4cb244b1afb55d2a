package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

/**
 * Stand-in for Smaato SDK's rewarded-ad listener notifications (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class RewardedAdEventListenerNotifications {
    public static void e(EventListener listener, RewardedRequestError error) {
    }

    public static void g(RewardedAdEventListenerNotifications notifications, Consumer consumer) {
    }
}
