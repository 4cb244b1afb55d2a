/*
 * Mutable holder for one bitmap tile: its source, destination and clip rectangles, orientation,
 * mirroring and a recycled flag.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ImageTile {

    public Bitmap bitmap;

    public Rect sourceRect;

    public RectF destRect;

    public Rect clipRect;

    public int orientation;

    public boolean mirrored;

    public boolean recycled;
}
