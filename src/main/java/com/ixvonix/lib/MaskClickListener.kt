package com.ixvonix.lib

import android.view.View

/**
 * Kind 7: the whole-screen mask over the task detail dialog. It takes the clicks so nothing below
 * the mask reacts while it is shown.
 */
class MaskClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
