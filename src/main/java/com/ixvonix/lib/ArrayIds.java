package com.ixvonix.lib;

/**
 * Array resource ids, in the style of LayoutIds (non-final fields set from R). A field is added
 * here together with the resource it names.
 */
public abstract class ArrayIds {
    public static int channel_array = R.array.channel_array;
}
