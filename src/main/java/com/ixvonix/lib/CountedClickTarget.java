package com.ixvonix.lib;

/**
 * The click counter of a view whose listener is wrapped (TaggedClickListener's default kind): the
 * wrapped listener runs, then the click is counted here.
 */
public class CountedClickTarget implements ClickRecorder {
    private int clicks;

    @Override
    public void recordClick(int count) {
        clicks += count;
    }

    public int getClicks() {
        return clicks;
    }
}
