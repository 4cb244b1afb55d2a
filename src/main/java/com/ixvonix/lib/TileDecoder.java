package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes a large picture tile by tile for a zooming image view: initialize gives the full size,
 * decodeRegion one tile (sRect of the full size, shrunk by sampleSize), until recycle.
 */
public interface TileDecoder {
    Point initialize(Context context, Uri sourceUri);

    Bitmap decodeRegion(int sampleSize, Rect sRect);

    boolean isReady();

    void recycle();
}
