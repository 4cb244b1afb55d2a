/*
 * Item view holder that passes its view to ViewHolderBase and adds nothing else.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ItemViewHolder extends ViewHolderBase {
    public ItemViewHolder(View view) {
        super(view);
    }
}
