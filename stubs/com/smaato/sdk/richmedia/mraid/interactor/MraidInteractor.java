package com.smaato.sdk.richmedia.mraid.interactor;

/**
 * Stand-in for the Smaato SDK's MRAID interactor (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MraidInteractor {
    public void handleVisibilityParamsCheck() {
    }
}
