package com.ixvonix.lib;

/**
 * The owner of the gif list request (coloring/getGifData) that MultiModeHandler mode 24 answers;
 * the answer's work takes it along with the loaded GifInfoList.
 */
public final class GifRepository {
}
