package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/** Told when a recommended-painting list has been handed to its screen. */
public interface RecommendListener {
    void onRecommendListShown(List<PaintingTaskBrief> list);
}
