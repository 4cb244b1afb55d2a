package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Told when a card of a recommend list is tapped, with where the list is shown ("recommend", or
 * "search" for the search rows).
 */
public interface RecommendClickListener {
    void onTaskClick(PaintingTaskBrief brief, String from);
}
