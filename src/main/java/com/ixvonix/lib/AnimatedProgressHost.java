package com.ixvonix.lib;

/**
 * Owner of an animated progress (ProgressAnimator): its binding, null while its view does not
 * exist.
 */
public class AnimatedProgressHost {
    public ProgressBinding binding;
}
