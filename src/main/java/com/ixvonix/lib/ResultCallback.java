package com.ixvonix.lib;

/**
 * The receiver of a task's results (ActivityIntents.execute hands it to doExecute).
 */
public interface ResultCallback {

    /** Receives one result to draw (a DrawPack for the painting engine). */
    void drawPack(Object pack);

    /** Builds the value this callback stands for. */
    Object get();

    /** Receives a list of results (the merged download and transport callbacks); nothing by default. */
    default void onResult(Object result) {
    }
}
