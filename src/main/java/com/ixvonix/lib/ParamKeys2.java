/*
 * Holds one shared MultiModeHandler, created once from six short key strings.
 */
package com.ixvonix.lib;

public abstract class ParamKeys2 {
    public static final MultiModeHandler keys = MultiModeHandler.createJsonOptions("s", "e", "o", "nm", "m", "hd");
}
