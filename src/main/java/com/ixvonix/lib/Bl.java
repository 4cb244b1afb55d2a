package com.ixvonix.lib;

/**
 * Fourth name for ConstructorMarker; callers pass null.
 */
public final class Bl extends ConstructorMarker {

    private Bl() {
    }
}
