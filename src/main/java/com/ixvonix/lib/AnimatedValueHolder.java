package com.ixvonix.lib;

/**
 * Something drawn from animated values: ValueArrayUpdater writes each frame into floatValues or
 * intValues and then calls onValuesChanged.
 */
public abstract class AnimatedValueHolder {
    public float[] floatValues;
    public int[] intValues;

    public abstract void onValuesChanged();
}
