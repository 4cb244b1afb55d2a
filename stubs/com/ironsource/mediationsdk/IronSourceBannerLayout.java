package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for IronSource's banner layout (the SDK is not served here): an empty frame that never shows an ad. */
public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
