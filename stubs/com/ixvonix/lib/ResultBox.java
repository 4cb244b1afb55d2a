package com.ixvonix.lib;

/**
 * Stand-in for kotlinx.serialization's boxed cache result (made by the merged MultiModeHandler in
 * the first commit): a value or a failure.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
