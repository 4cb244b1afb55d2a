package com.ixvonix.lib;

/** The state of a load published in a Resource. */
public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
