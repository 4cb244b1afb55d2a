package com.ixvonix.lib

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Asks before leaving a painting in progress (its percentage from the arguments): leaving saves
 * and exits through the listener (PaintingTaskListener.onReady), staying closes the dialog.
 */
class ExitConfirmDialog : DialogFragment() {
    var listener: PaintingTaskListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val percentage = arguments?.getString("percentage") ?: ""
        return AlertDialog.Builder(requireContext())
            .setMessage(percentage)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onReady() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
