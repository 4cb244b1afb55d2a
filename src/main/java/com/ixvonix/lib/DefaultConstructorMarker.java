package com.ixvonix.lib;

/**
 * Third name for ConstructorMarker; callers pass null.
 */
public final class DefaultConstructorMarker extends ConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
