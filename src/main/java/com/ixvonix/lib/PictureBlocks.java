package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture ids blocked from the lists (blocks) and the further ones of a test setup
 * (extraBlocks), for a config tag ("" is the plain setup).
 */
public final class PictureBlocks {
    /** The setup that is active when no test setup is chosen. */
    public static final PictureBlocks shared = new PictureBlocks("");

    public final String tag;
    public final List<String> blocks = new ArrayList<>();
    public final List<String> extraBlocks = new ArrayList<>();

    public PictureBlocks(String tag) {
        this.tag = tag;
    }
}
