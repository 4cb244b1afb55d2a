package com.ixvonix.lib

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The painting screen's settings dialog: switches for the painting music, auto change of colour
 * and finish vibration (kept in the preferences). stateCallback runs when it closes.
 */
class PaintingTaskState : DialogFragment() {
    var stateCallback: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val keys = arrayOf("prefPlayPaintingMusic", "prefAutoChangeColor", "prefFinishedVibration")
        val defaults = booleanArrayOf(true, true, false)
        val checked = BooleanArray(keys.size) { Prefs.getBoolean(context, keys[it], defaults[it]) }
        return AlertDialog.Builder(context)
            .setMultiChoiceItems(arrayOf("Music", "Auto change color", "Vibration"), checked) { _, which, isChecked ->
                Prefs.putBoolean(context, keys[which], isChecked)
            }
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        stateCallback?.run()
    }

    /** The highlight-area choices of the settings; a click selects one (SettingsItemClickListener kind 0). */
    @JvmField val highlightArea = SettingsItemGroup<com.norsalix.art.view.SettingsHighlightAreaItem>()

    /** The animation-effect choices of the settings (SettingsItemClickListener's other kind). */
    @JvmField val animEffect = SettingsItemGroup<com.norsalix.art.view.SettingsAnimEffectItem>()

    /** Set once a choice was clicked, so the painting screen knows to reload its settings. */
    @JvmField var changed = false
}
