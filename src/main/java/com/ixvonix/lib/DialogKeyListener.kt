package com.ixvonix.lib

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Kind 1: the task detail dialog's back key. A released back key closes the dialog (with its
 * cleanup in dismissAllowingStateLoss); other keys go on as usual.
 */
class DialogKeyListener(private val fragment: TaskDetailDialogFragment, val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.dismissAllowingStateLoss()
        }
        return true
    }
}
