/*
 * End-icon behavior whose release, in mode 0, clears the layout's stored long-click listener,
 * removes it from the end icon view and refreshes that view's clickable state through
 * IconViews.updateClickable; any other mode does nothing on release.
 */
package com.ixvonix.lib;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableIconCleaner extends EndIconBehavior {
	public final int mode;
	
    public CheckableIconCleaner(EndIconLayout textInputLayout, int mode) {
        super(textInputLayout);
		this.mode = mode;
    }

    @Override
    public void release() {
        switch (mode) {
		case 0:
			EndIconLayout layout = this.endLayout;
			layout.endIconLongClickListener = null;
			CheckableImageButton iconView = layout.endIconView;
			iconView.setOnLongClickListener(null);
			IconViews.updateClickable(iconView, null);
			break;
		default:
			break;
		}
    }
}
