package com.ixvonix.lib;

/** A single-result observer (ItemClickListener) of a typed result. */
public interface ResultObserver<T> extends ItemClickListener<T> {
}
