package com.ixvonix.lib;

/**
 * Where the finished-painting screen's recommendations come from; given with the screen's like
 * observer (LiveDataObserver kind 6), which does not read it.
 */
public interface RecommendSource {
}
