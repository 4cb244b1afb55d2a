package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

/** Stand-in for Smaato's video ad view factory (the SDK is not served here); no video ad view is made in this app. */
public class VideoAdViewFactory {
    /** Listener of a created video player. */
    public interface VideoPlayerListener {
    }

    /** Hands a created player (or its error) to the listener: nothing to hand on here. */
    public static void a(VideoAdViewFactory factory, VideoPlayerListener listener, VastScenario scenario, Either<?, ?> result) {
    }
}
