package com.ixvonix.lib;

/** Work done with an open database; apply returns what it read. */
public interface DatabaseFunction {
    Object apply(Object database);
}
