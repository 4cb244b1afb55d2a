/*
 * Empty abstract base with only a public no-argument constructor; it holds no state.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker {

    public AbstractMarker() {
    }
}
