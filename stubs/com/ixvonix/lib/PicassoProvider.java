package com.ixvonix.lib;

/** Stand-in for the dependency provider of a Picasso instance inside a served SDK: it provides none. */
public class PicassoProvider {
    public Object get() {
        return null;
    }
}
