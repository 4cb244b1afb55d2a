package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

/** Stand-in for Smaato's VAST video player creator (the SDK is not served here); no video player is created in this app. */
public class VastVideoPlayerCreator {
    /** Hands a created player (or its error) on: nothing to hand on here. */
    public static void a(VastVideoPlayerCreator creator, Logger logger, NonNullConsumer<?> consumer, Either<?, ?> result) {
    }
}
