package com.ixvonix.lib;

/**
 * Second name for ConstructorMarker; callers pass null.
 */
public final class DefaultArgsMarker extends ConstructorMarker {

    private DefaultArgsMarker() {
    }
}
