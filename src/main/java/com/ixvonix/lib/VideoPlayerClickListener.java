/*
 * Click listener for a VideoPlayerView: mode 0 forwards the stored player and the clicked view to
 * VideoPlayerView.t, and every other mode forwards them to VideoPlayerView.d.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerClickListener implements View.OnClickListener {
	public final VideoPlayerView view;
	public final int mode;

    public VideoPlayerClickListener(VideoPlayerView view, int mode) {
		this.mode = mode;
		this.view = view;
    }

	@Override
    public void onClick(View v) {
		switch (mode) {
		case 0:
			VideoPlayerView.t(view, v);
			break;
		default:
			VideoPlayerView.d(view, v);
			break;
		}
	}
}
