package com.smaato.sdk.video.vast.vastplayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Smaato SDK's VAST video player view (the SDK is not served here). t and d are
 * its click handlers (skip and mute in the SDK); no VAST video plays in this app, so they do nothing.
 */
public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public static void t(VideoPlayerView view, View clicked) {
    }

    public static void d(VideoPlayerView view, View clicked) {
    }
}
