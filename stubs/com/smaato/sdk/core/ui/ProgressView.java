// Stand-in for the Smaato SDK's progress view (the SDK is not served here). Only the member the
// app's merged click listener (ActionClickListener kind 5) calls; it does nothing.
package com.smaato.sdk.core.ui;

import android.view.View;

public final class ProgressView {
    private ProgressView() {
    }

    /** The SDK's click handler on the progress view; a no-op here. */
    public static void a(View view) {
    }
}
