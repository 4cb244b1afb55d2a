package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs. Subclasses call [setupDialog] (or one of the other names it is
 * called by) from onCreate: a dialog that has not chosen a style of its own gets the transparent
 * no-title theme, so only the inflated layout's own shape shows.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Gives the dialog [StyleIds.TransparentTheme] without a title unless the subclass already
     * called setStyle with a theme; must run before the dialog is created.
     */
    fun setupDialog() {
        if (theme == 0) {
            setStyle(STYLE_NO_TITLE, StyleIds.TransparentTheme)
        }
    }

    /** [setupDialog] under the name some dialogs call it by. */
    fun setupWindow() = setupDialog()

    /** [setupDialog] under the name some dialogs call it by. */
    fun applyWindowStyle() = setupDialog()

    /** [setupDialog] under the name some dialogs call it by. */
    fun applyDialogStyle() = setupDialog()

    /** [setupDialog] under the name some dialogs call it by. */
    fun setup() = setupDialog()

    /**
     * Runs [onClick] for a click on [view], dropping clicks that come within [interval] ms of the
     * last one it ran.
     */
    fun setOnThrottledClickListener(interval: Long, view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(interval, view, Callback1 { v ->
            onClick(v as View)
            Unit
        }))
    }
}
