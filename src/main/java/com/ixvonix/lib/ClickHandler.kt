package com.ixvonix.lib

import android.view.View
import android.widget.EditText
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

/**
 * The config search screen's buttons. Kind 0 (clear) empties the search field, which shows every
 * key again; kind 1 (reset) puts each listed key back to its default; kind 2 (back) closes the
 * screen.
 */
class ClickHandler(private val activity: AdmConfigSearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (activity.binding.search as EditText).setText("")
            1 -> activity.configViewModel.items.value = ConfigCache.instance.reset(activity.adapter.shownKeys())
            2 -> activity.finish()
        }
    }
}
