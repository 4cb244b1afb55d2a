package com.ixvonix.lib;

import android.view.View;

/**
 * Concrete holder that adds nothing to BaseViewHolder.
 */
public final class ViewHolder extends BaseViewHolder {

	public ViewHolder(View itemView) {
		super(itemView);
	}
}
