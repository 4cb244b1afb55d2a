package com.ixvonix.lib;

import android.content.res.Resources;

/** Wraps the Resources a provider returned at one moment. */
public final class ResourcesWrapper {
    public final Resources resources;

    public ResourcesWrapper(Resources resources) {
        this.resources = resources;
    }
}
