package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Autoplay of the list's finish videos (the Daily Bible page's videoAutoPlayManager): once the list
 * settles, the videos of rows that are fully on screen play and the others pause. refresh does the
 * same after a delay (new items); the owner's pause stops every video, its destroy forgets the list.
 */
public final class ScrollHelper extends RecyclerView.OnScrollListener implements DefaultLifecycleObserver {
    public static final Object Companion = new Object();

    private RecyclerView recyclerView;
    private final Runnable update = this::update;

    public ScrollHelper(RecyclerView recyclerView, LifecycleOwner owner) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this);
        owner.getLifecycle().addObserver(this);
    }

    /** Plays or pauses the videos after delayMillis (items is the list just shown). */
    public void refresh(long delayMillis, List items) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.removeCallbacks(update);
        if (items == null || items.isEmpty()) {
            pauseAll();
            return;
        }
        recyclerView.postDelayed(update, delayMillis);
    }

    /**
     * The list came back at adapter position (e.g. after a painting closed): the position is kept
     * (lastPosition) and the videos are played or paused for what is on screen now.
     */
    public void updatePosition(int position, List items) {
        lastPosition = position;
        refresh(0L, items);
    }

    /** The adapter position last given to updatePosition (-1 before). */
    public int lastPosition = -1;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            update();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pauseAll();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(update);
            recyclerView.removeOnScrollListener(this);
        }
        recyclerView = null;
        owner.getLifecycle().removeObserver(this);
    }

    private void update() {
        if (recyclerView == null) {
            return;
        }
        Rect visible = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            boolean fullyShown = child.getLocalVisibleRect(visible)
                    && visible.height() == child.getHeight() && visible.width() == child.getWidth();
            VideoView video = findVideo(child);
            if (video == null) {
                continue;
            }
            if (fullyShown) {
                if (!video.isPlaying()) {
                    video.start();
                }
            } else if (video.isPlaying()) {
                video.pause();
            }
        }
    }

    private void pauseAll() {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            VideoView video = findVideo(recyclerView.getChildAt(i));
            if (video != null && video.isPlaying()) {
                video.pause();
            }
        }
    }

    private static VideoView findVideo(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VideoView found = findVideo(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
