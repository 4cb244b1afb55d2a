package com.ixvonix.lib

import android.view.View

/** Takes clicks so that they do not reach the views below (a mask). */
class ConsumeClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
