package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's media view (the Facebook ads SDK is not served here). */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
