package com.ixvonix.lib;

/** A task run on a tap: execute does it; onTap is the name a tap listener calls it by. */
public interface Task2 {
    void execute();

    default void onTap() {
        execute();
    }
}
