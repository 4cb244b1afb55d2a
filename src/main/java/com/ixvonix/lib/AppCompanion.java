package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

/**
 * The application's companion (PaintingApplication.companion): reading it makes sure the
 * application's statics are set up. application() gives the running application.
 */
public final class AppCompanion {
    public PaintingApplication application() {
        return PaintingApplication.instance;
    }
}
