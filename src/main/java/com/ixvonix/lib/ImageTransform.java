package com.ixvonix.lib;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The transformation of the square image rows (DispatchRunnable2 kind 17): the image is cropped to
 * fill the row's square box.
 */
public final class ImageTransform extends CenterCrop {
}
