package com.ixvonix.lib;

/** The image loader that the Picasso provider hands out (it loads through Picasso). */
public class PicassoImageLoader {
}
