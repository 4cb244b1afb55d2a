package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/** A screen that shows a recommended-painting list (LiveDataObserver kind 2 fills it). */
public interface RecommendListOwner {
    void showRecommendList(List<PaintingTaskBrief> list);
}
