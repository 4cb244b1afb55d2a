package com.ixvonix.lib;

/** The news adapter's listener as the like click (ActionClickListener2 kind 5) holds it. */
public interface NewsLikeListener {
}
