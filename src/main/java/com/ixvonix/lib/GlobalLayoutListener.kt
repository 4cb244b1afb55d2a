package com.ixvonix.lib

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches a content view's layout for the soft keyboard; kind 0 runs [onKeyboardHidden] when the
 * keyboard closes. [state] keeps whether it was open (count 1) at the last pass.
 */
class GlobalLayoutListener(
    private val contentView: View,
    private val state: PageCounter,
    private val onKeyboardHidden: () -> Any?,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (kind != 0) return
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val height = contentView.rootView.height
        // A keyboard takes more than 15% of the window height.
        val open = height > 0 && height - visible.bottom > height * 0.15
        if (state.count == 1 && !open) {
            onKeyboardHidden()
        }
        state.count = if (open) 1 else 0
    }
}
