/*
 * Watches the promotion store's header VideoView and clears its foreground when the player reports
 * that the first video frame has rendered.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/** Once the header video draws its first frame, its placeholder foreground goes. */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final HalloweenPromotionStoreActivity activity;

    public VideoInfoListener(VideoView videoView, HalloweenPromotionStoreActivity activity) {
        this.videoView = videoView;
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // This info code arrives once the first frame is drawn; returning true marks it handled,
        // and any other code returns false, unhandled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoView.setForeground(null);
            return true;
        }
        return false;
    }
}
