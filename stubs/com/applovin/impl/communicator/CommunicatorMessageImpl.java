package com.applovin.impl.communicator;

/**
 * Stand-in for an AppLovin SDK internal message (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class CommunicatorMessageImpl {
}
