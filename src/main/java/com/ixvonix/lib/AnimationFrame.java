package com.ixvonix.lib;

/** One frame of a living picture: the file name of its image inside the task's animation image folder. */
public class AnimationFrame {
    public final String fileName;

    public AnimationFrame(String fileName) {
        this.fileName = fileName;
    }
}
