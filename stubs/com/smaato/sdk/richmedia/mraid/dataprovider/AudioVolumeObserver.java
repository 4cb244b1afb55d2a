package com.smaato.sdk.richmedia.mraid.dataprovider;

/**
 * Stand-in for Smaato SDK's audio volume observer (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AudioVolumeObserver {
    public static void a(AudioVolumeObserver observer, int volume) {
    }
}
