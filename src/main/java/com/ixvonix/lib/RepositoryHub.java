package com.ixvonix.lib;

/** ApplicationHolder (the paintings' stored state) under the type name some callers give it. */
public class RepositoryHub extends ApplicationHolder {
    RepositoryHub() {
    }
}
