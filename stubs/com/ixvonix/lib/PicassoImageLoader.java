package com.ixvonix.lib;

/** Stand-in for a served SDK's Picasso-backed image loader (Picasso is not in this build): it loads nothing. */
public class PicassoImageLoader {
}
