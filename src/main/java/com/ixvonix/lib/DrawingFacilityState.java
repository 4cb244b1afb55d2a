package com.ixvonix.lib;

/** Life of a DrawingFacility: built, preparing its bitmap, ready to draw, released. */
public enum DrawingFacilityState {
    IDLE,
    PREPARING,
    READY,
    RELEASED
}
