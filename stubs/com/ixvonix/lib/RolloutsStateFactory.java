package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's rollouts state factory (the SDK is not served here): no rollouts, so null. */
public class RolloutsStateFactory {
    public Object create(ConfigContainer container) throws RemoteConfigException {
        return null;
    }
}
