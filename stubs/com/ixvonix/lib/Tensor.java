package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's app-events ML model manager internals (a float tensor) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        this.data = new float[size];
    }
}
