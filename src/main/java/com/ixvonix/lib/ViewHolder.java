/*
 * BaseViewHolder subclass that adds nothing and only passes the item view up.
 */
package com.ixvonix.lib;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ViewHolder extends BaseViewHolder {

	public ViewHolder(View itemView) {
		super(itemView);
	}
}
