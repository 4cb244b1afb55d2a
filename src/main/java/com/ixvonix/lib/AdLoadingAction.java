package com.ixvonix.lib;

/**
 * The ad events of a rewarded unlock, by kind. Kind 13 (My Works): the shows and the reward are
 * reported as PaintingDownloadListener reports a category painting's ("category_pic"), under
 * "my_works", timed from this object's creation.
 */
public final class AdLoadingAction implements AdEventListener {
    public final int kind;
    private final PaintingDownloadListener events;

    public AdLoadingAction(int kind) {
        this.kind = kind;
        this.events = new PaintingDownloadListener(1, System.currentTimeMillis(), "my_works");
    }

    @Override
    public void onAdFailed(int code) {
        events.onAdFailed(code);
    }

    @Override
    public void onAdClicked(int code) {
        events.onAdClicked(code);
    }

    @Override
    public void onAdReward() {
        events.onAdReward();
    }
}
