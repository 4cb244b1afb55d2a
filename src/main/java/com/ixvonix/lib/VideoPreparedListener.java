/*
 * When the store's header video is prepared, the player is set to loop with both channel volumes
 * at zero, and playback resumes at the position the activity keeps in videoPosition.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/** The store's header video (kind 0) loops silently from where it stopped. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final VideoView videoView;
    public final HalloweenPromotionStoreActivity activity;

    public VideoPreparedListener(int kind, VideoView videoView, HalloweenPromotionStoreActivity activity) {
        this.kind = kind;
        this.videoView = videoView;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
        // Seeking before start makes playback resume from the saved position; a position of 0
        // plays from the beginning.
        videoView.seekTo(activity.videoPosition);
        videoView.start();
    }
}
