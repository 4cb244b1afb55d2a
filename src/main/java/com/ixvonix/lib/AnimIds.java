package com.ixvonix.lib;

/**
 * Animation resource ids. The fields are not final, like those of LayoutIds; each takes the id of
 * the built resource of its name (R.anim).
 */
public abstract class AnimIds {
    public static int hint_animation_scale = R.anim.hint_animation_scale;
}
