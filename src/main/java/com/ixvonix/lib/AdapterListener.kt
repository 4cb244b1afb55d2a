package com.ixvonix.lib

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

/**
 * What a tap on a config row does with its key; kind 1 copies the key to the clipboard.
 */
class AdapterListener(private val activity: AdmConfigSearchActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(key: String) {
        if (kind == 1) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("config key", key))
            Toast.makeText(activity, "Copied: $key", Toast.LENGTH_SHORT).show()
        }
    }
}
