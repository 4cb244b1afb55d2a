/*
 * Holds one shared MultiModeHandler built from five short option keys.
 */
package com.ixvonix.lib;

public abstract class ParamKeys {
    public static final MultiModeHandler KEYS = MultiModeHandler.createJsonOptions("nm", "p", "s", "r", "hd");
}
