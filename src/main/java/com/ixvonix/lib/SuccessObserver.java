package com.ixvonix.lib;

/** Second name for ItemClickListener: the observer of a single result. */
public interface SuccessObserver<T> extends ItemClickListener<T> {
}
