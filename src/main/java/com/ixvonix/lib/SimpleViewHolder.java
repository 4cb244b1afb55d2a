/*
 * View holder over a single view that adds nothing to ViewHolderBase.
 */
package com.ixvonix.lib;

import android.view.View;

public final class SimpleViewHolder extends ViewHolderBase {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
