package com.applovin.impl.communicator;

/**
 * Stand-in for the AppLovin SDK's internal messaging service (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
