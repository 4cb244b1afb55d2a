package com.ixvonix.lib;

/** The ad outcome callbacks a section painter passes on while painting (the auto-paint path). */
public interface AdEventCallback extends AdEventListener {
}
