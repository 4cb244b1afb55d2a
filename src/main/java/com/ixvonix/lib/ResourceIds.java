package com.ixvonix.lib;

import android.content.res.Resources;

/** Looks up resource ids by name; the same lookup as ResourceUtils.getIdentifier. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static int find(Resources resources, String name, String type, String packageName) {
        return ResourceUtils.getIdentifier(resources, name, type, packageName);
    }
}
