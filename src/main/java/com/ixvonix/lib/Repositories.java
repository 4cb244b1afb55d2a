package com.ixvonix.lib;

/** The RepositoryHub object, under the name callers read it from. */
public final class Repositories {
    public static final RepositoryHub INSTANCE = new RepositoryHub();

    private Repositories() {
    }
}
