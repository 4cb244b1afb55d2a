/*
 * Mutable holder for one MultiModeHandler reference, null until assigned.
 */
package com.ixvonix.lib;

public final class ConfigHolder {
    public MultiModeHandler value = null;
}
