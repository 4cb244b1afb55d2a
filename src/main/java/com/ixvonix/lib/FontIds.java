package com.ixvonix.lib;

/**
 * Font resource ids, in the style of LayoutIds (non-final fields set from R). A field is added
 * here together with the resource it names.
 */
public abstract class FontIds {
}
