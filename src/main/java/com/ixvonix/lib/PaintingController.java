package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

/** Holds the task being painted (null when none is loaded). */
public class PaintingController {
    public PaintingTask paintingTask;
}
